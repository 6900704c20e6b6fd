/*
 * Registers one AAC-LC encoder with Robolectric's shadow codec list. It then hands AudioSettings
 * three input lists in turn: the built-in mic alone, the mic plus a USB input, then the mic alone
 * again. After each list it checks which device getDefaultSource returns. The expected defaults
 * depend on the order of these calls, and AudioSettings is reached through INSTANCE and static
 * getters, so its state is shared across the run.
 */
package com.calmezo.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaCodecInfo.CodecProfileLevel;
import android.media.MediaFormat;
import java.util.Arrays;
import java.util.Collections;
import o.AudioDevice;
import o.ConnectionType;
import o.IoType;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.MediaCodecInfoBuilder;
import org.robolectric.shadows.ShadowMediaCodecList;

/** A newly connected audio input is selected and stored; when it goes, the first input takes over. */
@RunWith(RobolectricTestRunner.class)
public class AudioSettingsTest {

    @Test
    public void aNewInputIsSelectedAndAnUnpluggedOneFallsBack() {
        // An AAC encoder advertising the LC profile is added to the shadow codec list before any
        // source is set, so a codec query in the test environment finds one.
        MediaFormat aac = new MediaFormat();
        aac.setString(MediaFormat.KEY_MIME, MediaFormat.MIMETYPE_AUDIO_AAC);
        CodecProfileLevel lc = new CodecProfileLevel();
        lc.profile = CodecProfileLevel.AACObjectLC;
        ShadowMediaCodecList.addCodec(MediaCodecInfoBuilder.newBuilder().setName("c2.android.aac.encoder").setIsEncoder(true)
            .setCapabilities(MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder().setMediaFormat(aac)
                .setIsEncoder(true).setProfileLevels(new CodecProfileLevel[] {lc}).build()).build());
        AudioDevice mic = device(7, ConnectionType.BUILT_IN);
        AudioDevice usb = device(21, ConnectionType.USB);

        AudioSettings.INSTANCE.setAudioSources(Collections.singletonList(mic));
        assertSame(mic, AudioSettings.getDefaultSource());
        AudioSettings.INSTANCE.setAudioSources(Arrays.asList(mic, usb));
        assertSame(usb, AudioSettings.getDefaultSource());
        // The stored source type joins the connection type's ordinal and the device id with a
        // comma, so the USB input with id 21 is stored as its ordinal followed by ",21".
        assertEquals(ConnectionType.USB.ordinal() + ",21", AudioSettings.getAudioSourceType());
        AudioSettings.INSTANCE.setAudioSources(Collections.singletonList(mic));
        assertSame(mic, AudioSettings.getDefaultSource());
    }

    /**
     * Builds an input device named "mic " plus its id, with a single 48000 sample rate, empty
     * remaining arrays and a null last argument.
     */
    private static AudioDevice device(int id, ConnectionType connection) {
        return new AudioDevice(id, "mic " + id, "", connection, IoType.INPUT, new int[0], new int[] {48000}, new int[0], "",
            new int[0], new int[0], null);
    }
}
