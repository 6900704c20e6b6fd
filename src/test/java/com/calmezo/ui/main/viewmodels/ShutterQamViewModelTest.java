/*
 * Reads the shutter QAM view model's first preset row after the looper idles, then sets a long
 * exposure through onShutterChanged. The expected values match a 30 fps capture rate.
 */
package com.calmezo.ui.main.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import adjust.ShutterPreset;
import android.os.Looper;
import com.calmezo.camera.CameraManager;
import com.calmezo.features.ExposureFeature;
import core.CrisperManager;
import core.RamenWrapper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The shutter QAM offers shutter angles of the capture rate and keeps a picked exposure within the sensor's range. */
@RunWith(RobolectricTestRunner.class)
public class ShutterQamViewModelTest {

    @Test
    public void presetsFollowTheCaptureRateAndPicksStayInRange() {
        ShutterQamViewModel model = new ShutterQamViewModel(new RamenWrapper(), new CrisperManager());
        shadowOf(Looper.getMainLooper()).idle();
        ShutterPreset[] presets = model.getShutterPresetValues().get(0);
        assertEquals(4, presets.length);
        // At 30 frames per second, a 45º angle is 45/360 of 1/30 s, which is 1/240 s.
        assertEquals("1/240", presets[0].getLabel());
        assertEquals("45º", presets[0].getAngle());
        // The last preset is one whole frame at 30 fps in nanoseconds; with integer division that
        // is 33,333,333.
        assertEquals(1_000_000_000L / 30, presets[3].getShutter());

        // One second is clamped to the sensor's upper exposure bound, and both the feature's
        // target and the model's observable hold that bound.
        model.onShutterChanged(1_000_000_000L);
        long longest = CameraManager.getCameraInfo().exposureTimeRange.getUpper();
        assertEquals(longest, ExposureFeature.getTargetShutter());
        assertEquals(longest, (long) model.getShutter().get());
        model.unsubscribe();
    }
}
