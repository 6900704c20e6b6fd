/*
 * Exercises the tone map panel and its three-point slider. ToneMapViewModel is built on fresh
 * ImagingManager and VideoManager instances and driven through point, curve, banner and reset
 * actions. The main looper is drained so posted updates reach the static CameraManager settings
 * and the Record mode that the assertions read back. The last two tests build TripleValueSlider
 * directly, once from an attribute set and once with a laid-out tap.
 */
package com.calmezo.ui.imagingpanel.viewmodel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import com.calmezo.camera.CameraManager;
import com.calmezo.features.Record;
import kotlin.Triple;
import kotlin.Unit;
import o.GammaCurve;
import o.ImagingManager;
import o.R;
import o.TripleValueSlider;
import o.VideoManager;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The tone map panel's points and curve reach the camera's settings, show back, and reset restores them. */
@RunWith(RobolectricTestRunner.class)
public class ToneMapViewModelTest {

    @Test
    public void pointsAndCurveReachTheCameraAndResetRestoresThem() {
        ToneMapViewModel model = new ToneMapViewModel(new ImagingManager(), new VideoManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(model.isDefault());

        // The points are the low, middle and high positions in 0..1; curve button 4 is the fifth
        // button, counted from zero.
        model.onPointsChanged(new Triple<>(0.1f, 0.4f, 0.9f));
        model.onGammaCurveClicked(4);
        shadowOf(Looper.getMainLooper()).idle();
        // The three points reach the camera settings' remap array in the same order.
        assertArrayEquals(new float[] {0.1f, 0.4f, 0.9f}, CameraManager.settings.remapPoints, 0f);
        assertEquals(new Triple<>(0.1f, 0.4f, 0.9f), model.getPointPositions());
        // 8-bit video: the fifth button is the log curve, not its 10-bit counterpart.
        assertEquals(GammaCurve.LOG.ordinal(), CameraManager.config.captureSettings.gammaCurve);
        assertFalse(model.isDefault());

        model.onResetClicked();
        shadowOf(Looper.getMainLooper()).idle();
        // Reset puts the points back to 0, 0.5 and 1, and the gamma curve index back to 0.
        assertEquals(new Triple<>(0f, 0.5f, 1f), model.getPointPositions());
        assertEquals(0, CameraManager.config.captureSettings.gammaCurve);
        assertTrue(model.isDefault());
    }

    @Test
    public void withoutTheGraphicProcessorTheBannerOffersItsAction() {
        // LIMITED mode is set before the model is built, so the model starts with the banner that
        // offers its action.
        Record.setMode(Record.Mode.LIMITED);
        ToneMapViewModel model = new ToneMapViewModel(new ImagingManager(), new VideoManager());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.string.tone_banner_action, model.getBannerTextId());

        // Clicking the banner switches Record to STANDARD mode, after which the banner id reads
        // -1; both reads follow directly, with no looper idle.
        model.onBannerClicked();
        assertEquals(Record.Mode.STANDARD, Record.getMode());
        assertEquals(-1, model.getBannerTextId());
    }

    @Test
    public void theThreePointSliderInflatesFromALayoutWithItsColours() throws Exception {
        // createView inflates the slider by class name with an attribute set holding only
        // highlightColor, so the colour must come from that attribute.
        TripleValueSlider slider = (TripleValueSlider) LayoutInflater.from(RuntimeEnvironment.getApplication())
                .createView("o.TripleValueSlider", null,
                        Robolectric.buildAttributeSet().addAttribute(R.attr.highlightColor, "#ff112233").build());
        // The expected colour is compared as the ARGB int 0xff112233.
        assertEquals(0xff112233, slider.getHighlightColor());
    }

    @Test
    public void aTapNearAThumbReportsItsNewValue() {
        TripleValueSlider slider = new TripleValueSlider(RuntimeEnvironment.getApplication(), null);
        float[] middle = new float[1];
        slider.setListener((low, mid, high) -> { middle[0] = mid; return Unit.INSTANCE; });
        slider.setCurrentValue(0f, 0.5f, 1f, true);
        // In a 300-wide layout the expected 130/240 (about 0.5417) puts the track 240 wide,
        // starting 30 in from each end; a tap at x 160 lies 130 along it.
        slider.layout(0, 0, 300, 60);
        // Down and up at x 160, y 30 fall nearest the middle thumb, so the listener reports the
        // middle value moved to the tap.
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 160, 30, 0));
        slider.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 160, 30, 0));
        assertEquals(130f / 240f, middle[0], 1e-6f);
    }
}
