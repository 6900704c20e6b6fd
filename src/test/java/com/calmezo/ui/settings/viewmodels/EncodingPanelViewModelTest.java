/*
 * Exercises the encoding panel's codec, HDR and capture-size handlers and the settings screen's
 * revert. Results are read through VideoSettings.buildVideoConfig and the stored PropertyManager
 * properties. VideoSettings is static state that outlives a single test, so an @After step writes
 * HEVC, SDR 8-bit and 1920x1080 back. The second test builds SettingFragmentViewModel with an
 * empty SettingsHandler and a free-user BandwidthStatistic, then takes a snapshot with
 * setOriginalData. It changes the codec and HDR through the screen's resolution view model and
 * expects revertChanges to bring the defaults back and clear changesPending.
 */
package com.calmezo.ui.settings.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Size;
import com.calmezo.persistence.PropertyManager;
import com.calmezo.settings.VideoSettings;
import com.calmezo.viewmodel.GraphicProcessorViewModel;
import common.SettingsHandler;
import core.CrisperManager;
import java.util.Collections;
import java.util.List;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import o.BandwidthStatistic;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A codec, HDR or capture-size change in the encoding panel is stored and reaches the recorder's video configuration;
 * the settings screen's revert takes a panel's changes back out.
 */
@RunWith(RobolectricTestRunner.class)
public class EncodingPanelViewModelTest {

    /** VideoSettings lives on for the next test of the sandbox: back to its defaults. */
    @After
    public void restoreDefaults() {
        VideoSettings.setHdrEnabled(false);
        VideoSettings.setTenBitEnabled(false);
        VideoSettings.setVideoCodec(VideoSettings.Codec.HEVC.name());
        // The MIME type is stored apart from the codec, so it is reset together with it to keep
        // the two matching.
        VideoSettings.setMimeTypeSetting("video/hevc");
        VideoSettings.setVideoSize(new Size(1920, 1080));
        // Idling here lets any work the setters queued finish before the next test reads the
        // settings.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void codecHdrAndSizeReachStoredSettingsAndRecorderConfig() {
        EncodingPanelViewModel model = new EncodingPanelViewModel();
        // The handler takes the codec's ordinal, that is, its position in
        // VideoSettings.Codec.values().
        model.onCodecChanged(VideoSettings.Codec.H264.ordinal());
        // Turning HDR on also turns ten-bit on, as the config check below expects.
        model.onHdrChanged(true);
        // Resolution index 0 is expected to give 3840x2160 in the built config.
        model.onCaptureResolutionChanged(0, new GraphicProcessorViewModel(RuntimeEnvironment.getApplication()));
        shadowOf(Looper.getMainLooper()).idle();

        VideoSettings.VideoConfig config = VideoSettings.buildVideoConfig(GlobalScope.INSTANCE);
        assertEquals(VideoSettings.Codec.H264, config.getCodec());
        assertTrue(config.getHdr());
        assertTrue(config.getTenBit());
        assertEquals(new Size(3840, 2160), config.getSize());
        assertEquals("H264", PropertyManager.getInstance().getProperties().get("video_codec"));
        // Picking H264 also stores its MIME type, video/avc, next to the codec name.
        assertEquals("video/avc", PropertyManager.getInstance().getProperties().get("video_mime_type"));

        // An index past the codecs changes nothing.
        model.onCodecChanged(VideoSettings.Codec.values().length);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoSettings.Codec.H264, VideoSettings.buildVideoConfig(GlobalScope.INSTANCE).getCodec());
    }

    @Test
    public void revertTakesBackTheEncodingPanelsChanges() {
        // Gives the screen an empty Pro list and a user who is not premium.
        BandwidthStatistic ramen = new BandwidthStatistic() {
            @Override public List<String> proFeatures() { return Collections.emptyList(); }
            @Override public Flow<Boolean> isPremiumUser() { return FlowKt.flowOf(false); }
            @Override public boolean isSuppressed() { return false; }
            @Override public boolean canRequestReview() { return false; }
        };
        // As the graph builds it (app/AppComponent.java, view model 86).
        SettingFragmentViewModel model = new SettingFragmentViewModel(new SettingsHandler() { }, ramen,
                new CrisperManager(), Dispatchers.getDefault(), Dispatchers.getIO());
        GraphicProcessorViewModel graphicProcessor = new GraphicProcessorViewModel(RuntimeEnvironment.getApplication());
        model.setOriginalData();
        assertTrue(model.checkChanges(graphicProcessor));

        // The changes go through the screen's own resolution view model, so that the screen's
        // revert covers them.
        model.getResolutionViewModel().onCodecChanged(VideoSettings.Codec.H264.ordinal());
        model.getResolutionViewModel().onHdrChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(VideoSettings.Codec.H264, VideoSettings.buildVideoConfig(GlobalScope.INSTANCE).getCodec());

        // The snapshot was taken while the defaults held, so reverting has to land on HEVC with
        // HDR and ten-bit off.
        model.revertChanges();
        shadowOf(Looper.getMainLooper()).idle();
        VideoSettings.VideoConfig config = VideoSettings.buildVideoConfig(GlobalScope.INSTANCE);
        assertEquals(VideoSettings.Codec.HEVC, config.getCodec());
        assertFalse(config.getHdr());
        assertFalse(config.getTenBit());
        assertEquals("video/hevc", PropertyManager.getInstance().getProperties().get("video_mime_type"));
        // After a revert the screen no longer reports changes waiting to be applied.
        assertFalse(model.getChangesPending().getValue());
    }
}
