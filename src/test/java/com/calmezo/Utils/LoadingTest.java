/*
 * Checks Loading's static helpers against a plain activity. progressLoading(true) adds an overlay
 * as a child of the main_layout view. setProgress shows a fraction from 0 to 1 as a whole percent.
 * progressLoading(false) removes the overlay.
 */
package com.calmezo.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.prirevex.alpha.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The loading screen inflates its layout from the app's resources into main_layout and reports progress. */
@RunWith(RobolectricTestRunner.class)
public class LoadingTest {

    @Test
    public void inflatesItsLayoutAndShowsProgress() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The overlay is attached to the view carrying main_layout, so the content view is given
        // that id.
        RelativeLayout main = new RelativeLayout(activity);
        main.setId(R.id.main_layout);
        activity.setContentView(main);

        Loading.progressLoading(activity, true);
        View overlay = activity.findViewById(R.id.loading_progress_bar_layout);
        assertSame(main, overlay.getParent());
        // While the overlay is shown, the progress bar inside it stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.loading_progress_bar).getVisibility());
        Loading.setProgress(activity, 0.42f);
        // 0.42 is multiplied by 100 and shown as 42%.
        assertEquals("42%", ((TextView) activity.findViewById(R.id.loading_text_view)).getText().toString());

        Loading.progressLoading(activity, false);
        assertNull(activity.findViewById(R.id.loading_progress_bar_layout));
    }
}
