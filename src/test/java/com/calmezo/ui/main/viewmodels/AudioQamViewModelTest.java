/*
 * Registers an AAC-LC encoder, seeds AudioSettings with a built-in mic and then adds a USB input,
 * and builds AudioQamViewModel on the default dispatcher. After the main looper is drained, the
 * model lists the input names and points at the USB entry. Picking index 0 makes the mic the
 * default source in AudioSettings. Gain changes are stored as a fraction of 100, with the slider
 * value clamped to 100.
 */
package com.calmezo.ui.main.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import android.os.Looper;
import org.robolectric.RuntimeEnvironment;
import com.calmezo.settings.AudioSettings;
import core.CrisperManager;
import core.RamenWrapper;
import java.util.Arrays;
import kotlinx.coroutines.Dispatchers;
import o.AudioDevice;
import o.ConnectionType;
import o.IoType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** The audio QAM lists the inputs, picks one, and sets the gain as a share of the slider's range, clamped to it. */
@RunWith(RobolectricTestRunner.class)
public class AudioQamViewModelTest {

    @Test
    public void pickedInputAndGainGoToTheAudioSettings() {
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        CodecProfileLevel lc = new CodecProfileLevel();
        lc.profile = CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac)
                .setIsEncoder(true).setProfileLevels(new CodecProfileLevel[] {lc}).build()).build());
        AudioDevice mic = new AudioDevice(7, "mic", "", ConnectionType.BUILT_IN, IoType.INPUT, new int[0], new int[] {48000}, new int[0], "", new int[0], new int[0], null);
        AudioDevice usb = new AudioDevice(21, "usb", "", ConnectionType.USB, IoType.INPUT, new int[0], new int[] {48000}, new int[0], "", new int[0], new int[0], null);
        // Sources are set in two steps, mic alone then mic plus USB, so the added USB input is the
        // default before the model reads it.
        AudioSettings.INSTANCE.setAudioSources(Arrays.asList(mic));
        AudioSettings.INSTANCE.setAudioSources(Arrays.asList(mic, usb));

        AudioQamViewModel model = new AudioQamViewModel(RuntimeEnvironment.getApplication().getResources(),
            new RamenWrapper(), new CrisperManager(), Dispatchers.getDefault());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("mic", "usb"), model.getSourceEntries().getValue());
        // Index 1 is the USB entry, matching the default source chosen above.
        assertEquals(1, (int) model.getSourceIndex().getValue());

        model.onSourceChanged(0);
        assertSame(mic, AudioSettings.getDefaultSource());
        // Gain is a slider value out of 100, so 25 is stored as 0.25.
        model.onAudioGainChanged(25);
        assertEquals(0.25f, AudioSettings.getAudioGain(), 0.001f);
        // 140 is past the range, so the stored gain is clamped to 1 and the slider reads back 100;
        // the looper is drained first so the clamped value reaches the LiveData.
        model.onAudioGainChanged(140);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1f, AudioSettings.getAudioGain(), 0.001f);
        assertEquals(100, (int) model.getAudioGain().getValue());
        // Called after every check, so the model's subscriptions end with the test.
        model.unsubscribe();
    }
}
