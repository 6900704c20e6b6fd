package com.calmezo.Profiles;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaRecorder;

import java.util.ArrayList;
import java.util.List;

/**
 * a set of audio parameters for audio recording
 */
public class AudioProfile {
    /**
     * This value is also the default stored in mAudioFormat.
     */
    public static final String AUDIO_AAC_MIME_TYPE = "audio/mp4a-latm";
    private static final List<Integer> supportedSampleRates = new ArrayList<>();
    /**
     * 0 when none of 44100, 48000 or 96000 reports a valid buffer size at class load.
     */
    private static int sampleRate;
    private static int numChannels;
    private static int bitRate;
    private static int audioSource;
    private static boolean recordAudio;
    private static boolean mVoiceProcessing;
    private static boolean mHeadphoneMonitoring;
    private static String mAudioFormat;
    /** a floating point value to increase or decrease volume of raw audio input
     *  (leave it at 1.0 for no change) */
    private static float audioGain;
    /** a float value used to indicate the maximum amplitude the audio graph can display */
    private static float maxAudioAmplitude;

    static {
        // the sample rate is computed while numChannels is still 0
        sampleRate = getDefaultSampleRate();
        // Because numChannels is 0 rather than 1 during the probe above, the default rate is
        // probed with the stereo channel config.
        numChannels = 2;
        // 256 * 1024 = 262144 bits per second.
        bitRate = 256 * 1024; // kb/s
        audioSource = MediaRecorder.AudioSource.MIC;
        recordAudio = true;
        mVoiceProcessing = false;
        mHeadphoneMonitoring = false;
        mAudioFormat = AUDIO_AAC_MIME_TYPE;
        audioGain = 1.0f;
        maxAudioAmplitude = 1000f;
    }

    public static int getAudioSource() {
        return audioSource;
    }

    /**
     * Set the audio source to a predefined constant.
     * DEFAULT = 0, MIC = 1 or VOICE_UPLINK = 2
     */
    public static void setAudioSource(int audioSource) {
        // Values above 2 are ignored and keep the previous source. Values of 2 or less, including
        // negatives, are stored unchanged.
        if (audioSource <= 2)
            AudioProfile.audioSource = audioSource;
    }

    public static List<Integer> getSupportedSampleRates() {
        // Iterate over common sampling rates to see which are supported
        // CHECKSTYLE IGNORE MagicNumber FOR NEXT 2 LINES
        int channelConfig = (numChannels == 1)
                ? AudioFormat.CHANNEL_IN_MONO
                : AudioFormat.CHANNEL_IN_STEREO;
        // The list is filled only on the first call and then cached. It reflects the channel count
        // at that moment, and later channel changes do not refresh it. Only 44100 and 48000 are
        // probed here.
        if (supportedSampleRates.isEmpty()) {
            for (int rate : new int[] {44100, 48000}) {
                int buffsize = AudioRecord.getMinBufferSize(
                        rate,
                        channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT);
                // getMinBufferSize returns a negative error code for unsupported parameters, so
                // only a positive size counts as supported.
                if (buffsize > 0) {
                    supportedSampleRates.add(rate);
                }
            }
        }
        return supportedSampleRates;
    }

    /**
     * Iterates over the common sample rates in ascending order.
     * @return The first supported sample rate, or 0 if none is found.
     */
    private static int getDefaultSampleRate() {
        // CHECKSTYLE IGNORE MagicNumber FOR NEXT 2 LINES
        int channelConfig = (numChannels == 1)
                ? AudioFormat.CHANNEL_IN_MONO
                : AudioFormat.CHANNEL_IN_STEREO;
        // If the supported list is already filled, probing is skipped and 0 is returned. At class
        // load the list is still empty.
        if (supportedSampleRates.isEmpty()) {
            for (int rate : new int[] {44100, 48000, 96000}) {
                int buffsize = AudioRecord.getMinBufferSize(
                        rate,
                        channelConfig,
                        AudioFormat.ENCODING_PCM_16BIT);
                if (buffsize > 0) {
                    return rate;
                }
            }
        }
        return 0;
    }

    public static int getNumChannels() {
        return numChannels;
    }

    /**
     * @param numChannels Number of channels. Only 1 and 2 channels are supported
     */
    public static void setNumChannels(int numChannels) {
        // Clamps to 1..2: for example 0 becomes 1 and 6 becomes 2.
        if (numChannels > 2) {
            AudioProfile.numChannels = 2;
        } else if (numChannels < 1) {
            AudioProfile.numChannels = 1;
        } else {
            AudioProfile.numChannels = numChannels;
        }
    }

    public static int getSampleRate() {
        return sampleRate;
    }

    /**
     * @param sampleRate Audio sample rate in Hz
     */
    public static void setSampleRate(int sampleRate) {
        // Stored as-is, without checking it against getSupportedSampleRates().
        AudioProfile.sampleRate = sampleRate;
    }

    public static int getBitRate() {
        return bitRate;
    }

    /**
     * @param bitRate Bit rate as integer in bits per second. Values less than 1000 are treated as
     *                number of Kb/s.
     */
    public static void setBitRate(int bitRate) {
        // Values below 1000 are scaled by 1024: for example 128 becomes 131072. Zero and negatives
        // are scaled too, and 1000 or more is kept unchanged.
        if (bitRate < 1000) // CHECKSTYLE IGNORE MagicNumber FOR NEXT 1 LINE
            bitRate *= 1024; // CHECKSTYLE IGNORE MagicNumber FOR NEXT 1 LINE
        AudioProfile.bitRate = bitRate;
    }

    public static void setRecordAudio(boolean recordAudio) {
        AudioProfile.recordAudio = recordAudio;
    }

    /**
     * @return true when recording audio is enabled
     */
    public static boolean getRecordAudio() {
        return recordAudio;
    }

    public static void setHeadphoneMonitoring(boolean headphoneMonitoring) {
        mHeadphoneMonitoring = headphoneMonitoring;
    }

    public static boolean getHeadphoneMonitoring() {
        return mHeadphoneMonitoring;
    }

    public static String getAudioFormat() {
        return mAudioFormat;
    }

    public static void setAudioFormat(String mAudioFormat) {
        AudioProfile.mAudioFormat = mAudioFormat;
    }

    public static float getAudioGain() {
        return audioGain;
    }

    public static void setAudioGain(float audioGain) {
        AudioProfile.audioGain = audioGain;
    }

    public static boolean isVoiceProcessingEnabled() {
        return mVoiceProcessing;
    }

    public static void setVoiceProcessing(boolean mVoiceProcessing) {
        AudioProfile.mVoiceProcessing = mVoiceProcessing;
    }

    public static float getMaxAudioAmplitude() {
        return maxAudioAmplitude;
    }

    /**
     * Stored without a check, so zero or negative values are accepted.
     */
    public static void setMaxAudioAmplitude(float maxAudioAmplitude) {
        AudioProfile.maxAudioAmplitude = maxAudioAmplitude;
    }
}
