/*
 * Builds a ToneColorViewModel on a fresh ImagingManager and drains the main looper so its initial
 * state is posted. It then changes the page and checks that the model reports the new page and
 * that PropertyManager holds it as the string property tone_color_panel_page.
 */
package com.calmezo.ui.imagingpanel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calmezo.persistence.PropertyManager;
import o.ImagingManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The tone and colour panel keeps the page it shows, and shows no banner where its tools work. */
@RunWith(RobolectricTestRunner.class)
public class ToneColorViewModelTest {

    @Test
    public void pageIsKeptAndNoBannerInAGraphicProcessorMode() {
        ToneColorViewModel model = new ToneColorViewModel(new ImagingManager());
        shadowOf(Looper.getMainLooper()).idle();
        // A banner text id of -1 means the model shows no banner.
        assertEquals(-1, model.getBannerTextId());

        model.onPageChanged(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, model.getPage());
        assertEquals("1", PropertyManager.getInstance().getProperties().get("tone_color_panel_page"));
    }
}
