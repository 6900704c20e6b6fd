/*
 * Drives the live analytics QAM view model's index handler and checks that SettingsState and the
 * model's index agree after each main-looper idle. Index 5 becomes the stored mode and turns
 * analytics on. Index 9 leaves mode 0 stored, turns analytics off and sets the model's index back
 * to 0.
 */
package com.calmezo.ui.main.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import core.CrisperManager;
import core.LiveAnalyticsManager;
import core.RamenWrapper;
import o.SettingsState;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The live analytics QAM selects an overlay mode, and an unknown one turns analytics off and moves the slider back. */
@RunWith(RobolectricTestRunner.class)
public class LiveAnalyticsQamViewModelTest {

    @Test
    public void pickedModeIsSelectedAndAnUnknownOneTurnsAnalyticsOff() {
        LiveAnalyticsQamViewModel model = new LiveAnalyticsQamViewModel(new RamenWrapper(), new CrisperManager(), new LiveAnalyticsManager());
        shadowOf(Looper.getMainLooper()).idle();

        model.onAnalyticsIndexChanged(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, SettingsState.getLiveAnalyticsMode());
        assertTrue(SettingsState.INSTANCE.isLiveAnalyticsEnabled());
        // The model's index follows the stored mode, so the slider shows the same position as the
        // setting.
        assertEquals(5, (int) model.getLiveAnalyticsIndex().getValue());

        // 9 is handled as an unknown mode and is not stored.
        model.onAnalyticsIndexChanged(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, SettingsState.getLiveAnalyticsMode());
        assertFalse(SettingsState.INSTANCE.isLiveAnalyticsEnabled());
        assertEquals(0, (int) model.getLiveAnalyticsIndex().getValue());
        model.unsubscribe();
    }
}
