/*
 * Makes two separate checks of the colour panel. A ColorViewModel built on a fresh ImagingManager
 * is driven through slider changes and a reset, with the main looper drained after each step so
 * posted updates reach ColorBehaviorFeature and the model's getters. A WBSlider is laid out and
 * tapped at its top edge to read the value it reports.
 */
package com.calmezo.ui.imagingpanel.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import com.calmezo.CustomViews.WBSlider;
import com.calmezo.features.ColorBehaviorFeature;
import o.ImagingManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The colour panel's sliders set the picture's colour settings, show them back, and reset restores them. */
@RunWith(RobolectricTestRunner.class)
public class ColorViewModelTest {

    @Test
    public void slidersSetTheColourSettingsAndResetRestoresThem() {
        ColorViewModel model = new ColorViewModel(new ImagingManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.isDefault());

        model.onSaturationChanged(0.75f);
        model.onVibranceChanged(0.25f);
        shadowOf(Looper.getMainLooper()).idle();
        // The stored settings differ from the slider positions: 0.75 is stored as saturation 1.5
        // and 0.25 as vibrance -0.5, while the model's getters still return the positions.
        assertEquals(1.5f, ColorBehaviorFeature.INSTANCE.getSaturation(), 0f);
        assertEquals(-0.5f, ColorBehaviorFeature.INSTANCE.getVibrance(), 0f);
        assertEquals(0.75f, model.getSaturation(), 0f);
        assertEquals(0.25f, model.getVibrance(), 0f);
        assertFalse(model.isDefault());

        model.onResetClicked();
        shadowOf(Looper.getMainLooper()).idle();
        // After reset the saturation slider reads 0.5 again, and isDefault turns back to true.
        assertEquals(0.5f, model.getSaturation(), 0f);
        assertTrue(model.isDefault());
    }

    @Test
    public void aTapAtTheTopOfTheWhiteBalanceSliderReadsBackAsItsTop() {
        WBSlider slider = new WBSlider(RuntimeEnvironment.getApplication());
        // The slider is given a 100 by 1000 size so a touch has something to be measured against;
        // dragged starts at -1, so a listener that never fires fails the first assertion.
        slider.layout(0, 0, 100, 1000);
        float[] dragged = {-1f};
        slider.setOnWBSliderListener(value -> dragged[0] = value);
        // Down at x 50, y 0 and up at the same point 10 ms later form a tap on the slider's top
        // edge, which reads back as 1.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, 0, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 50, 0, 0));
        assertEquals(1f, dragged[0], 0f);
        assertEquals(1f, slider.getCurrentValue(), 0f);
    }
}
