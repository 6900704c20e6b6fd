/*
 * Builds the ISO and white-balance QAM view models with new RamenWrapper and CrisperManager
 * instances and calls their change handlers. It then reads the outcome from CameraManager's static
 * settings, from WhiteBalanceFeature and from the model's own state. The main looper is idled
 * after construction and after changes so that work queued there has run before anything is
 * asserted.
 */
package com.calmezo.ui.main.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.calmezo.camera.CameraManager;
import com.calmezo.features.WhiteBalanceFeature;
import common.IsoPreset;
import core.CrisperManager;
import core.RamenWrapper;
import kotlinx.coroutines.Dispatchers;
import o.ImagingManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** ISO and white balance picked on their QAMs reach the camera's settings, kept within the sensor's ranges. */
@RunWith(RobolectricTestRunner.class)
public class IsoWhiteBalanceQamViewModelTest {

    @Test
    public void isoPicksReachTheCameraAndAreClampedToTheSensor() {
        IsoQamViewModel model = new IsoQamViewModel(new RamenWrapper(), new CrisperManager(), Dispatchers.getDefault());
        // Idling first lets the model finish whatever its constructor queued, so the preset rows
        // read below are filled.
        shadowOf(Looper.getMainLooper()).idle();
        // The last preset and the clamp target both come from the sensor's reported upper bound
        // rather than a fixed number.
        int highest = CameraManager.getCameraInfo().isoRange.getUpper();
        // Presets: the sensor's bounds and the doubling steps between them, four to a row.
        assertEquals(java.util.Arrays.asList(new IsoPreset(100), new IsoPreset(200), new IsoPreset(400), new IsoPreset(800)),
                java.util.Arrays.asList(model.getIsoPresetValues().get(0)));
        assertEquals(java.util.Arrays.asList(new IsoPreset(1600), new IsoPreset(highest)),
                java.util.Arrays.asList(model.getIsoPresetValues().get(1)));

        model.onIsoChanged(400);
        assertEquals(400, CameraManager.settings.exposure.config.getIso());

        // Four times the bound is out of range. With an upper bound of 3200, for example, 12800 is
        // stored as 3200 in both the exposure config and the model's ISO state.
        model.onIsoChanged(highest * 4);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(highest, CameraManager.settings.exposure.config.getIso());
        assertEquals(highest, model.getIsoState().getValue().getIso());
        model.unsubscribe();
    }

    @Test
    public void temperatureMakesWhiteBalanceManualAndIsClampedToItsRange() {
        WhiteBalanceQamViewModel model = new WhiteBalanceQamViewModel(
                new RamenWrapper(), new CrisperManager(), new ImagingManager(), Dispatchers.getDefault());
        shadowOf(Looper.getMainLooper()).idle();

        // Changing the temperature switches white balance to manual, which is stored as the mode's
        // ordinal in wbMode.
        model.onTempChanged(4300f, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4300, WhiteBalanceFeature.getTemperature());
        assertEquals(WhiteBalanceFeature.Mode.MANUAL.ordinal(), CameraManager.settings.wbMode);

        // 20000 and -80 lie past the ends of their ranges, so they are stored as 10000 and -50.
        model.onTempChanged(20000f, true);
        model.onTintChanged(-80f, true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(10000, WhiteBalanceFeature.getTemperature());
        assertEquals(-50, WhiteBalanceFeature.getTint());
    }
}
