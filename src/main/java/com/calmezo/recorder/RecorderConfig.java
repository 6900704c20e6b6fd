package com.calmezo.recorder;

import android.location.Location;
import android.util.Size;

import java.io.File;

/**
 * A configuration object for setting the media recording parameters
 * Simply create a new instance and set the parameters you want.
 */
public class RecorderConfig {

    /**
     * Supported video codecs
     */
    public static final int CODEC_AVC = 0;    // H264
    /**
     * Stored as videoCodec; setVideoCodec keeps videoMimeType in step with it.
     */
    public static final int CODEC_HEVC = 1;   // H265

    /**
     * Supported video mime types
     */
    public static final String VIDEO_AVC_MIME_TYPE = "video/avc";
    /**
     * Not public; select it through setVideoCodec(CODEC_HEVC) or a codec name containing "HEVC".
     */
    private static final String VIDEO_HEVC_MIME_TYPE = "video/hevc";

    /**
     * Default audio mime type (AAC)
     */
    private static final String AUDIO_AAC_MIME_TYPE = "audio/mp4a-latm";

    /**
     * Supported audio streams
     */
    public static final int AUDIO_SOURCE_MAIN_MIC = 0;        // Main microphone
    /**
     * Plain int constants; setAudioSource stores any int without checking it against them.
     */
    public static final int AUDIO_SOURCE_CAMERA_MIC = 1;    // Microphone near the camera
    public static final int AUDIO_SOURCE_EXTERNAL_MIC = 2;    // External microphone

    /**
     * Video size, mandatory.
     */
    private Size videoSize;

    /**
     * Video bitrate, default is 20Mbps
     */
    private int videoBitRate = 20 * 1024 * 1024;

    /**
     * Frame rate parameters.
     * Capture frame rate specifies, how many frames per second should the camera produce/capture.
     * Playback frame rate specifies, how many frames per second will be played on screen by the video player.
     * Capture and playback frame rates can be different: an example is time lapse, where camera will capture
     * single frames at specific time interval, but playback will happen at normal or higher frame rate.
     * For normal speed videos, capture frame rate = playback frame rate
     * Default frame rates are 24FPS
     */
    private float captureFrameRate = 24;
    /**
     * Capture rate is a float so rates below 1 fps fit, e.g. 0.5 for one frame every 2 seconds;
     * playback rate is a whole number.
     */
    private int playbackFrameRate = 24;

    /**
     * I-frame interval in terms of seconds. Default is 2 seconds.
     */
    private int IFrameInterval = 2;

    /**
     * Which video codec should we use to encode video frames. Default is CODEC_AVC
     */
    private int videoCodec = CODEC_AVC;

    /**
     * The mime type which corresponds to the videoCodec. Can't be set directly. Change videoCodec instead.
     */
    private String videoMimeType = VIDEO_AVC_MIME_TYPE;

    /**
     * Whether the frame rate should be forced to the configured value
     */
    private boolean forceFrameRate = false;

    /**
     * Which audio stream to use
     */
    private int audioSource = AUDIO_SOURCE_CAMERA_MIC;

    /**
     * Audio sample rate in Hz
     */
    private int audioSampleRate = 44100;

    /**
     * Number of audio channels (1 = mono, 2 = stereo).
     */
    private int numAudioChannels = 1;

    /**
     * The bit rate of the audio stream in bits per second
     */
    private int audioBitRate = 128 * 1024;

    /**
     * If true, audio will be recorded
     */
    private boolean recordAudio = true;

    /**
     * When true, the user can hear the microphone output through the headphones
     */
    private boolean headphoneMonitoring = false;

    /**
     * If true, voice processing is enabled for the audio input
     */
    private boolean voiceProcessingEnabled = true;

    /**
     * If true, audio is captured as PCM float samples
     */
    private boolean usePCMFloat = false;

    /**
     * Specify the audio codec to use in the muxer
     */
    private String audioCodec = AUDIO_AAC_MIME_TYPE;

    /**
     * The mime type which corresponds to the audio codec
     */
    private String audioMimeType = AUDIO_AAC_MIME_TYPE;

    /**
     * Output file, mandatory. Used as initial file by Recorder if continuous recording will be selected
     */
    private File outputFile = null;

    /**
     * If maxFileSize != 0 then we will go for file splitting (several fragments at the location:
     * outputFileName_0, outputFileName_1 ...
     */
    private static final long MAX_FILE_SIZE = 3L * 1024 * 1024 * 1024;     // 3GB
    /**
     * Defaults to MAX_FILE_SIZE, 3 * 1024^3 = 3,221,225,472 bytes, so a limit applies unless
     * changed. The 3L keeps that product in long; in int it would pass 2,147,483,647 and overflow.
     */
    private long maxFileSize = MAX_FILE_SIZE;

    /**
     * If continuousRecording = true then segmented mode will be selected
     */
    private boolean continuousRecording = false;

    /**
     * The maximum length of time of the recording. Default is 0 = no maximum.
     */
    private int maxDuration = 0;

    /**
     * If not null, it's used for setting the location metadata in the output file.
     */
    private Location location = null;

    /**
     * The rotation of the output video. This is just an indication for the player, nothing is really rotated during the recording.
     */
    private int rotation;

    /**
     * Default 128 * 1024 = 131,072 bits per second.
     */
    public int getAudioBitRate() {
        return audioBitRate;
    }

    public String getAudioCodec() {
        return audioCodec;
    }

    public int getAudioSource() {
        return audioSource;
    }

    public float getCaptureFrameRate() {
        return captureFrameRate;
    }

    public int getIFrameInterval() {
        return IFrameInterval;
    }

    public int getNumAudioChannels() {
        return numAudioChannels;
    }

    public int getPlaybackFrameRate() {
        return playbackFrameRate;
    }

    public int getAudioSampleRate() {
        return audioSampleRate;
    }

    /**
     * Default 20 * 1024 * 1024 = 20,971,520 bits per second.
     */
    public int getVideoBitRate() {
        return videoBitRate;
    }

    public int getVideoCodec() {
        return videoCodec;
    }

    public Size getVideoSize() {
        return videoSize;
    }

    /**
     * In seconds, as passed to setMaxDuration; 0 means no maximum.
     */
    public int getMaxDuration() {
        return maxDuration;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    /**
     * Null until setOutputFile is called; MuxerWrapper derives every fragment name from it.
     */
    public File getOutputFile() {
        return outputFile;
    }

    public boolean isForceFrameRateEnabled() {
        return forceFrameRate;
    }

    public boolean isHeadphoneMonitoringEnabled() {
        return headphoneMonitoring;
    }

    public boolean isRecordAudioEnabled() {
        return recordAudio;
    }

    public boolean isVoiceProcessingEnabled() {
        return voiceProcessingEnabled;
    }

    public boolean usePCMFloat() {
        return usePCMFloat;
    }

    public String getVideoMimeType() {
        return videoMimeType;
    }

    /**
     * Null means no location metadata is written.
     */
    public Location getLocation() {
        return location;
    }

    public String getAudioMimeType() {
        return audioMimeType;
    }

    public boolean isContinuousRecording() {
        return continuousRecording;
    }

    /**
     * Setters
     */

    public RecorderConfig setAudioBitRate(int audioBitRate) {
        // Setters store values as given, without range checks, and return this for chaining.
        this.audioBitRate = audioBitRate;
        return this;
    }

    public RecorderConfig setAudioCodec(String codec) {
        // Codec and mime type always hold the same string after this call.
        this.audioCodec = codec;
        audioMimeType = codec;
        return this;
    }

    public RecorderConfig setAudioSource(int audioSource) {
        this.audioSource = audioSource;
        return this;
    }

    public RecorderConfig setCaptureFrameRate(float frameRate) {
        // Only the capture rate changes; the playback rate is set separately.
        this.captureFrameRate = frameRate;
        return this;
    }

    public RecorderConfig setForceFrameRate(boolean forceFrameRate) {
        this.forceFrameRate = forceFrameRate;
        return this;
    }

    public RecorderConfig setHeadphoneMonitoring(boolean enable) {
        this.headphoneMonitoring = enable;
        return this;
    }

    /**
     * Set I frame interval in seconds.
     */
    public RecorderConfig setIFrameInterval(int IFrameInterval) {
        this.IFrameInterval = IFrameInterval;
        return this;
    }

    public RecorderConfig setNumAudioChannels(int numChannels) {
        this.numAudioChannels = numChannels;
        return this;
    }

    public RecorderConfig setPlaybackFrameRate(int frameRate) {
        this.playbackFrameRate = frameRate;
        return this;
    }

    /**
     * Enable or disable audio recording
     */
    public RecorderConfig setRecordAudio(boolean enable) {
        this.recordAudio = enable;
        return this;
    }

    public RecorderConfig setUsePCMFloat(boolean enable) {
        this.usePCMFloat = enable;
        return this;
    }

    public RecorderConfig setAudioSampleRate(int sampleRate) {
        this.audioSampleRate = sampleRate;
        return this;
    }

    public RecorderConfig setVideoBitRate(int videoBitRate) {
        this.videoBitRate = videoBitRate;
        return this;
    }

    public RecorderConfig setVideoCodec(int videoCodec) {
        // The int is kept as given, but any value other than CODEC_HEVC selects the AVC mime type,
        // e.g. 5 stores 5 with "video/avc".
        this.videoCodec = videoCodec;
        switch (videoCodec) {
            case CODEC_HEVC:
                videoMimeType = VIDEO_HEVC_MIME_TYPE;
                break;
            case CODEC_AVC:
            default:
                videoMimeType = VIDEO_AVC_MIME_TYPE;
                break;
        }
        return this;
    }

    public RecorderConfig setVideoCodec(String videoCodecName) {
        // Case-insensitive substring match: "hevc" or "video/hevc" select HEVC; anything else,
        // "H265" included, selects AVC. A null name throws NullPointerException.
        if (videoCodecName.toUpperCase().contains("HEVC")) {
            videoMimeType = VIDEO_HEVC_MIME_TYPE;
            videoCodec = CODEC_HEVC;
        } else {
            videoMimeType = VIDEO_AVC_MIME_TYPE;
            videoCodec = CODEC_AVC;
        }
        return this;
    }

    public RecorderConfig setVideoSize(Size videoSize) {
        this.videoSize = videoSize;
        return this;
    }

    /**
     * Enable or disable voice processing
     */
    public RecorderConfig setVoiceProcessingEnabled(boolean enable) {
        this.voiceProcessingEnabled = enable;
        return this;
    }

    /**
     * Set the maximum recording length
     */
    public RecorderConfig setMaxDuration(int seconds) {
        this.maxDuration = seconds;
        return this;
    }

    /**
     * Set the maximum allowed size of the recorded file in bytes
     */
    public RecorderConfig setMaxFileSize(long bytes) {
        // setContinuousRecording(true) replaces a 0 with 3 GB, so the order of the two calls
        // decides the result.
        this.maxFileSize = bytes;
        return this;
    }

    /**
     * Set the output file name + path. If segmented recording is desired (continuousRecording = true)
     * then the file name will be outputFileName_%d, where %d is the number of file.
     */
    public RecorderConfig setOutputFile(File file) {
        // Fragment names insert "_n" before the first dot of this name, e.g. "clip.mp4" gives
        // "clip_1.mp4", and the first fragment becomes "clip_0.mp4" once a second one exists.
        outputFile = file;
        return this;
    }

    public RecorderConfig setLocation(Location location) {
        // Read by MuxerWrapper each time a fragment is created, so the location in effect then is
        // written.
        this.location = location;
        return this;
    }

    /**
     * This activates the Continuous recording. If set to true we will do recording in several sequences, each sequence in a separate file.
     * If no maximum file size is set, it defaults to 3 GB.
     */
    public RecorderConfig setContinuousRecording(boolean continuousRecording) {
        this.continuousRecording = continuousRecording;
        // Only a 0 limit is replaced; an explicit size is kept, and turning continuous recording
        // off leaves maxFileSize unchanged.
        if (continuousRecording && maxFileSize == 0) {
            maxFileSize = MAX_FILE_SIZE;
        }
        return this;
    }

    public int getRotation() {
        return rotation;
    }

    public RecorderConfig setRotation(int rotation) {
        // Only 90 reaches the file as an orientation hint; any other value is written as 0.
        this.rotation = rotation;
        return this;
    }

    @Override
    public String toString() {
        return "RecorderConfig{" +
                "videoSize=" + videoSize +
                ", videoBitRate=" + videoBitRate +
                ", captureFrameRate=" + captureFrameRate +
                ", playbackFrameRate=" + playbackFrameRate +
                ", IFrameInterval=" + IFrameInterval +
                ", videoCodec=" + videoCodec +
                ", videoMimeType='" + videoMimeType + '\'' +
                ", forceFrameRate=" + forceFrameRate +
                ", audioSource=" + audioSource +
                ", audioSampleRate=" + audioSampleRate +
                ", numAudioChannels=" + numAudioChannels +
                ", audioBitRate=" + audioBitRate +
                ", recordAudio=" + recordAudio +
                ", headphoneMonitoring=" + headphoneMonitoring +
                ", voiceProcessingEnabled=" + voiceProcessingEnabled +
                ", usePCMFloat=" + usePCMFloat +
                ", audioCodec='" + audioCodec + '\'' +
                ", audioMimeType='" + audioMimeType + '\'' +
                ", outputFile=" + outputFile +
                ", maxFileSize=" + maxFileSize +
                ", continuousRecording=" + continuousRecording +
                ", maxDuration=" + maxDuration +
                ", location=" + location +
                ", rotation=" + rotation +
                '}';
    }
}
