package com.calmezo.recorder;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;
import android.media.MediaFormat;
import android.os.Build;
import android.os.HandlerThread;
import android.support.annotation.NonNull;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import java.io.File;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;

/**
 * This class wraps up the core components used for surface-input video encoding.
 * <p>
 * Once created, frames are fed to the input surface, and drainVideoEncoder() is called
 * to move the encoded output into the muxer on the recorder thread.
 */
public class CalmezoRecorder {

    private static final String TAG = CalmezoRecorder.class.getSimpleName();
    /**
     * States of the recorder.
     */
    private static final int STATE_UNINITIALIZED = 0;
    private static final int STATE_INITIALIZED = 1;
    public static final int STATE_RECORDING = 2;
    public static final int STATE_PAUSED = 3;
    private static final int STATE_ERROR = 4;
    /**
     * Error types of recorder
     */
    public static final int RECORDER_ERROR_UNKNOWN = 1;
    public static final int RECORDER_ERROR_IO = 2;
    /**
     * Info types for recorder.
     */
    public static final int RECORDER_INFO_UNKNOWN = 101;
    public static final int RECORDER_INFO_MAX_DURATION_REACHED = 102;
    public static final int RECORDER_INFO_MAX_FILE_SIZE_REACHED = 103;
    public static final int RECORDER_INFO_NEW_FILE_CREATED = 104;
    protected MediaCodec.BufferInfo videoBufferInfo;
    private CalmezoAudioCapture audioCapture = null;
    private byte[] audioBuffer = null;
    private int audioBufferCount = 0;
    private long audioBufferTimestampNanos = 0;
    private MediaCodec audioEncoder = null;
    private MediaCodec videoEncoder = null;
    private Surface inputSurface = null;
    protected boolean videoEndOfStreamSignal = false;
    protected boolean endOfStreamSignal = false;
    private MuxerWrapper muxer = null;
    private RecorderConfig config;
    private OnErrorListener onErrorListener = null;
    private OnInfoListener onInfoListener = null;
    private int state = STATE_UNINITIALIZED;
    private CalmezoRecorderHandler handler;
    private HandlerThread thread;
    private long lastPresentationTime;
    private final Object encoderLock = new Object();
    private final Object audioCaptureSemaphore = new Object();
    private volatile boolean isPaused = false;
    private volatile boolean pausePressed = false;

    public CalmezoRecorder() {
        initThread();
    }

    private void initThread() {
        if (handler != null) {
            // Pending drains and posted tasks of the old thread are discarded before it quits, so
            // none of them runs against the new setup.
            handler.removeCallbacksAndMessages(null);
            thread.quit();
        }
        // Create a new thread and a Handler for it.
        thread = new HandlerThread(TAG);
        thread.setPriority(Thread.MAX_PRIORITY);
        thread.start();
        handler = new CalmezoRecorderHandler(thread.getLooper(), this);
    }


    /**
     * Sets the audio interface for the recorder. Only needed if audio recording is enabled.
     * @param audioCapture the interface that will be used as audio source.
     */
    public void setAudioCapture(CalmezoAudioCapture audioCapture) {
        this.audioCapture = audioCapture;
    }

    /**
     * Configures the recorder class with the specified config
     * @param c the RecorderConfig that specifies how the recording will be done.
     */
    public void configure(final RecorderConfig c, final Callback cb) {
        // The state checks run on the caller thread, while the state itself is changed by posted
        // tasks on the recorder thread.
        if (state == STATE_RECORDING || state == STATE_PAUSED) {
            throw new RuntimeException("configure() cannot be called while recording.");
        }
        if (state == STATE_ERROR) {
            throw new RuntimeException("configure() cannot be called if the current state is STATE_ERROR, call release() first.");
        }
        // This is checked before any work is posted, so a missing audio source fails immediately
        // instead of inside the recorder thread.
        if (c.isRecordAudioEnabled() && audioCapture == null) {
            throw new IllegalStateException("No audio capture specified.");
        }
        config = c;
        // Each configure() starts a fresh recorder thread, dropping tasks still queued on the
        // previous one.
        initThread();
        handler.post(new Runnable() {
            @Override
            public void run() {
                try {
                    releaseEncoders();
                    // The muxer is created before the encoders because the audio encoder callbacks
                    // read it as soon as they fire.
                    initializeMediaMuxer();
                    if (config.isRecordAudioEnabled()) {
                        initializeAudioRecorder();
                        initializeAudioEncoder();
                    }
                    initializeVideoEncoder();
                    // The state becomes initialized only after every component was built. Only an
                    // IOException moves it to STATE_ERROR.
                    state = STATE_INITIALIZED;
                    if (cb != null) {
                        cb.onFinished(CalmezoRecorder.this, state, null);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    state = STATE_ERROR;
                    if (cb != null) {
                        cb.onError(CalmezoRecorder.this, state, e);
                    }
                }
            }
        });
    }

    private void initializeAudioRecorder() throws IOException {
        // Only the newest chunk is kept. A chunk that arrives before the encoder takes the
        // previous one replaces it.
        audioCapture.setAudioDataListener(new CalmezoAudioCapture.AudioCaptureDataListener() {
            @Override
            public void onNewAudioDataReceived(byte[] audioData, int bufferCount, long timestampNanos) {
                synchronized (audioCaptureSemaphore) {
                    audioBuffer = audioData;
                    audioBufferCount = bufferCount;
                    audioBufferTimestampNanos = timestampNanos;
                }
            }
        });
    }

    private void initializeAudioEncoder() throws IOException {
        int channelConfig = (config.getNumAudioChannels() == 1) ? AudioFormat.CHANNEL_IN_MONO : AudioFormat.CHANNEL_IN_STEREO;
        int format = (config.usePCMFloat()) ? AudioFormat.ENCODING_PCM_FLOAT : AudioFormat.ENCODING_PCM_16BIT;
        int audioBufferSize = AudioRecord.getMinBufferSize(config.getAudioSampleRate(), channelConfig, format);
        MediaFormat audioFormat = createAudioFormat(config, audioBufferSize);
        audioEncoder = MediaCodec.createByCodecName(selectCodec(audioFormat).getName());
        audioEncoder.setCallback(new MediaCodec.Callback() {
            @Override
            public void onInputBufferAvailable(@NonNull MediaCodec mediaCodec, int index) {
                // While paused, this codec callback thread blocks until resume() calls notify on
                // encoderLock, so no audio is queued during a pause.
                synchronized (encoderLock) {
                    while (isPaused) {
                        try {
                            encoderLock.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
                // Polls every 10 ms until the capture listener delivers a chunk or the end of the
                // stream is signalled, because the codec input buffer must be filled before it is
                // queued.
                while (audioBuffer == null && !endOfStreamSignal) {
                    try {
                        Thread.sleep(10);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
                synchronized (audioCaptureSemaphore) {
                    ByteBuffer inputBuffer = mediaCodec.getInputBuffer(index);
                    // The timestamp is turned from nanoseconds into the microseconds MediaCodec
                    // expects, e.g. 2,000,000,000 ns becomes 2,000,000 us.
                    long timestamp = TimeCounter.getTimestamp(audioBufferTimestampNanos) / 1000;
                    // After stop() sets endOfStreamSignal, an empty buffer flagged END_OF_STREAM
                    // is queued instead of audio, which lets the encoder finish its output.
                    if (endOfStreamSignal) {
                        mediaCodec.queueInputBuffer(index, 0, 0, timestamp, MediaCodec.BUFFER_FLAG_END_OF_STREAM);
                    } else {
                        inputBuffer.put(audioBuffer);
                        // Clearing the chunk marks it as consumed, so the next callback waits for
                        // new data rather than encoding the same bytes again.
                        audioBuffer = null;
                        mediaCodec.queueInputBuffer(index, 0, audioBufferCount, timestamp, 0);
                    }
                }
            }

            @Override
            public void onOutputBufferAvailable(@NonNull MediaCodec mediaCodec, int index, @NonNull MediaCodec.BufferInfo bufferInfo) {
                // Read once: stop() and release() clear the field on the recorder thread.
                final MuxerWrapper muxer = CalmezoRecorder.this.muxer;
                ByteBuffer encoderOutputBuffer = mediaCodec.getOutputBuffer(index);
                if (encoderOutputBuffer == null) {
                    throw new RuntimeException("encoderOutputBuffer " + index + " was null");
                }
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when the
                    // output format changed.  Ignore it.
                    bufferInfo.size = 0;
                }
                if (muxer != null && muxer.hasStarted() && bufferInfo.size != 0) {
                    // adjust the ByteBuffer values to match BufferInfo (not needed?)
                    ((Buffer) encoderOutputBuffer).position(bufferInfo.offset);
                    ((Buffer) encoderOutputBuffer).limit(bufferInfo.offset + bufferInfo.size);
                    try {
                        // Only samples whose time is strictly later than the last written one
                        // reach the muxer. Repeated or earlier timestamps are dropped.
                        if (lastPresentationTime < bufferInfo.presentationTimeUs) {
                            lastPresentationTime = bufferInfo.presentationTimeUs;
                            if (muxer.hasStarted()) {
                                muxer.writeAudioData(encoderOutputBuffer, bufferInfo);
                            }
                        }
                    } catch (IllegalArgumentException e) {
                        e.printStackTrace();
                    }
                }
                mediaCodec.releaseOutputBuffer(index, false);
                // The audio encoder stops and releases itself once its end-of-stream output is
                // seen. stop() never touches it directly.
                if ((bufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    mediaCodec.stop();
                    mediaCodec.release();
                    audioEncoder = null;
                }
            }

            @Override
            public void onError(@NonNull MediaCodec mediaCodec, @NonNull MediaCodec.CodecException e) {
                onErrorListener.onError(CalmezoRecorder.this, RECORDER_ERROR_UNKNOWN, e);
            }

            @Override
            public void onOutputFormatChanged(@NonNull MediaCodec codec, @NonNull MediaFormat format) {
                final MuxerWrapper muxer = CalmezoRecorder.this.muxer;
                if (muxer != null) {
                    muxer.addAudioFormat(format);
                    // The muxer is started only when both tracks are known. Whichever encoder
                    // reports its format last is the one that starts it.
                    if (muxer.allTracksAdded()) {
                        // All tracks are known, so the muxer can be started.
                        try {
                            muxer.start();
                        } catch (IOException e) {
                            onErrorListener.onError(CalmezoRecorder.this, RECORDER_ERROR_IO, e);
                        }
                    }
                }
            }
        });
        audioEncoder.configure(audioFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
    }

    private void initializeVideoEncoder() throws IOException {
        videoBufferInfo = new MediaCodec.BufferInfo();
        // A new format is built for configure() because selectCodec() removes the frame rate from
        // the format it checks.
        MediaCodecInfo videoCodecInfo = selectCodec(createVideoFormat(config));
        if (videoCodecInfo == null) {
            throw new IOException("No encoder found for " + config.getVideoMimeType());
        }
        videoEncoder = MediaCodec.createByCodecName(videoCodecInfo.getName());
        videoEncoder.configure(createVideoFormat(config), null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        // The input surface has to be created after configure() and before start().
        inputSurface = videoEncoder.createInputSurface();
    }

    /**
     * Extracts all pending data from the video encoder on the recorder thread.
     * <p>
     * If endOfStream is not set, draining stops when there is no more data to drain.  If it
     * is set, we send EOS to the encoder, and then iterate until we see EOS on the output.
     */
    public synchronized void drainVideoEncoder(boolean endOfStream) {
        // Drain requests are ignored unless recording, so nothing is drained while paused.
        if (state == STATE_RECORDING) {
            if (endOfStream) {
                // End of input is signalled on the caller thread before the drain is queued, so
                // the queued drain can see the encoder's final output.
                videoEncoder.signalEndOfInputStream();
                videoEndOfStreamSignal = true;
            }
            handler.sendMessage(handler.obtainMessage(CalmezoRecorderHandler.MSG_DRAIN_ENCODER, endOfStream));
        }
    }

    void handleDrainEncoder(boolean endOfStream) {
        // A short dequeue timeout keeps each drain from holding the recorder thread while the
        // encoder has nothing ready.
        final int TIMEOUT_USEC = 100;
        boolean error = false;
        while (videoEncoder != null) {
            int encoderStatus = videoEncoder.dequeueOutputBuffer(videoBufferInfo, TIMEOUT_USEC);
            if (encoderStatus >= 0) {
                ByteBuffer encoderOutputBuffer = videoEncoder.getOutputBuffer(encoderStatus);
                if (encoderOutputBuffer == null) {
                    throw new RuntimeException("encoderOutputBuffer " + encoderStatus + " was null");
                }
                if ((videoBufferInfo.flags & MediaCodec.BUFFER_FLAG_CODEC_CONFIG) != 0) {
                    // The codec config data was pulled out and fed to the muxer when we got
                    // the INFO_OUTPUT_FORMAT_CHANGED status.  Ignore it.
                    videoBufferInfo.size = 0;
                }
                if (videoBufferInfo.size != 0) {
                    // Output produced before the muxer has started has no track to go to, so it is
                    // released without being written.
                    if (!muxer.hasStarted()) {
                        videoEncoder.releaseOutputBuffer(encoderStatus, false);
                        continue;
                    }
                    // adjust the ByteBuffer values to match BufferInfo (not needed?)
                    ((Buffer) encoderOutputBuffer).position(videoBufferInfo.offset);
                    ((Buffer) encoderOutputBuffer).limit(videoBufferInfo.offset + videoBufferInfo.size);
                    try {
                        muxer.writeVideoData(encoderOutputBuffer, videoBufferInfo);
                    } catch (Exception e) {
                        // A write failure ends the loop. Recording is stopped after the loop
                        // rather than from inside it.
                        error = true;
                        break;
                    }
                }
                videoEncoder.releaseOutputBuffer(encoderStatus, false);
                if ((videoBufferInfo.flags & MediaCodec.BUFFER_FLAG_END_OF_STREAM) != 0) {
                    break;      // out of while
                }
            } else if (encoderStatus == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                // should happen before receiving buffers, and should only happen once
                if (muxer.hasStarted()) {
                    throw new RuntimeException("format changed twice");
                }
                MediaFormat newFormat = videoEncoder.getOutputFormat();
                muxer.addVideoFormat(newFormat);
                if (muxer.allTracksAdded()) {
                    // All tracks are known, so the muxer can be started.
                    try {
                        muxer.start();
                    } catch (IOException e) {
                        onErrorListener.onError(this, RECORDER_ERROR_IO, e);
                    }
                }
            } else if (encoderStatus == MediaCodec.INFO_TRY_AGAIN_LATER) {
                // no output available yet
                if (!endOfStream) {
                    // break out if it's not time to end
                    break;
                }
            }
        }
        // The size limit is checked after every drain. A limit of 0 or below disables it.
        if (muxer != null && config.getMaxFileSize() > 0 && muxer.getCurrentFileSize() > config.getMaxFileSize()) {
            if (config.isContinuousRecording()) {
                try {
                    // In continuous mode, writing moves to a new file and the finished one is
                    // reported.
                    File oldFile = muxer.switchMuxers();
                    onInfoListener.onInfo(this, RECORDER_INFO_NEW_FILE_CREATED, oldFile);
                } catch (IOException e) {
                    onErrorListener.onError(this, RECORDER_ERROR_IO, e);
                }
            } else if (!endOfStreamSignal) {
                if (getState() == STATE_RECORDING) {
                    // Only stop if we are still recording.
                    stop();
                }
                onInfoListener.onInfo(this, RECORDER_INFO_MAX_FILE_SIZE_REACHED, config.getOutputFile());
            }
        }
        if (error) {
            stop();
            onErrorListener.onError(this, RECORDER_ERROR_UNKNOWN, null);
        }
    }

    private void initializeMediaMuxer() throws IOException {
        muxer = new MuxerWrapper(config);
        lastPresentationTime = -1;
    }

    private void releaseEncoders() {
        // Only components built by configure() and never started are released here; a stopped
        // recording cleans up after itself.
        if (state != STATE_INITIALIZED && state != STATE_ERROR) {
            return;
        }
        if (videoEncoder != null) {
            videoEncoder.release();
            videoEncoder = null;
        }
        if (audioEncoder != null) {
            audioEncoder.release();
            audioEncoder = null;
        }
        if (inputSurface != null) {
            inputSurface.release();
            inputSurface = null;
        }
    }

    /**
     * Starts recording.
     */
    public void start() {
        if (state != STATE_INITIALIZED) {
            throw new RuntimeException("start() has to be called after configure().");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                endOfStreamSignal = false;
                if (config.isRecordAudioEnabled()) {
                    audioEncoder.start();
                }
                videoEncoder.start();
                isPaused = false;
                pausePressed = false;
                state = STATE_RECORDING;
            }
        });
    }

    /**
     * Stops recording.
     */
    public void stop() {
        // A paused recorder is resumed first so the audio callback blocked on encoderLock wakes up
        // and can queue its end-of-stream buffer.
        if (state == STATE_PAUSED || pausePressed) {
            resume();
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                endOfStreamSignal = true;
                // Because this check runs on the recorder thread, calling stop() when not
                // recording only logs a message.
                if (state != STATE_RECORDING && state != STATE_PAUSED) {
                    Log.d(TAG, "stop() can only be called while recording.");
                    return;
                }
                state = STATE_UNINITIALIZED;
                videoEncoder.stop();
                videoEncoder.release();
                if (inputSurface != null) {
                    inputSurface.release();
                    inputSurface = null;
                }
                boolean correct = muxer.stop();
                if (audioCapture != null) {
                    // Detaching the listener stops further audio chunks from being stored after
                    // the recording ends.
                    audioCapture.setAudioDataListener(null);
                }
                // The result of muxer.stop() decides whether the finished file is reported through
                // the info listener or a failure through the error listener.
                if (correct) {
                    onInfoListener.onInfo(CalmezoRecorder.this, RECORDER_INFO_NEW_FILE_CREATED, muxer.getCurrentFile());
                } else {
                    onErrorListener.onError(CalmezoRecorder.this, RECORDER_ERROR_UNKNOWN, null);
                }
                videoEncoder = null;
                muxer = null;
                Log.d(TAG, "stopped");
            }
        });
    }

    /**
     * Releases the recorder resources, stopping first if still recording.
     */
    public void release() {
        if (state == STATE_RECORDING || state == STATE_PAUSED) {
            // stop() posts its task before the release task below, so the recording finishes
            // before the thread quits.
            stop();
        }
        if (handler != null) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    releaseEncoders();
                    muxer = null;
                    onErrorListener = null;
                    onInfoListener = null;
                    state = STATE_UNINITIALIZED;
                    if (thread != null) {
                        // quitSafely() lets messages that are already due still run before the
                        // looper ends.
                        thread.quitSafely();
                    }
                    handler = null;
                    thread = null;
                }
            });
        }
    }

    /**
     * Pauses recording.
     */
    public void pause() {
        // This is set on the caller thread at once, so a resume() or stop() made before the posted
        // pause runs knows that a pause is pending.
        pausePressed = true;
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (state != STATE_RECORDING) {
                    // Because this check runs on the recorder thread, calling pause() when not
                    // recording only logs a message and drops the pending pause.
                    Log.d(TAG, "pause() cannot be called if not recording.");
                    synchronized (encoderLock) {
                        pausePressed = false;
                        encoderLock.notifyAll();
                    }
                    return;
                }
                TimeCounter.pause();
                state = STATE_PAUSED;
                synchronized (encoderLock) {
                    isPaused = true;
                    encoderLock.notifyAll();
                }
            }
        });
    }

    /**
     * Resumes recording.
     */
    public void resume() {
        // When a pause is pending but not yet applied, this waits until the recorder thread sets
        // isPaused or drops the pause, so the resume cannot run ahead of the pause.
        if (state != STATE_PAUSED && pausePressed) {
            // wait for the pending pause to take effect
            synchronized (encoderLock) {
                while (!isPaused && pausePressed) {
                    try {
                        encoderLock.wait();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            if (!isPaused) {
                // The pending pause was dropped, so there is nothing to resume.
                return;
            }
        } else {
            if (state != STATE_PAUSED && !pausePressed) {
                throw new RuntimeException("resume() cannot be called if not paused.");
            }
        }
        pausePressed = false;
        isPaused = false;
        TimeCounter.resume();
        synchronized (encoderLock){
            // Wakes the audio callback that is blocked in onInputBufferAvailable() during the
            // pause.
            encoderLock.notifyAll();
        }
        // Unlike the other transitions, this state change happens on the calling thread.
        state = STATE_RECORDING;
    }

    /**
     * Gets the current state of recorder.
     * @return the current recorder state: uninitialized, initialized, recording, paused, or error.
     */
    public int getState() {
        return state;
    }

    /**
     * Gets the surface which recorder is configured to use as an input.
     * @return the configured surface that recorder will use as an its input.
     */
    public Surface getInputSurface() {
        return inputSurface;
    }

    /**
     * Sets the listener that will receive the recorder errors.
     * @param listener notified when an error occurs while recording.
     */
    public void setOnErrorListener(OnErrorListener listener) {
        this.onErrorListener = listener;
    }

    /**
     * Sets the listener that will receive the recorder events.
     * @param listener notified when an information event occurs while recording.
     */
    public void setOnInfoListener(OnInfoListener listener) {
        this.onInfoListener = listener;
    }

    /**
     * Returns the first encoder that supports the specified format; otherwise the last
     * encoder found for its MIME type, or null if no match was found.
     */
    private static MediaCodecInfo selectCodec(MediaFormat format) {
        MediaCodecList mediaCodecList = new MediaCodecList(MediaCodecList.ALL_CODECS);
        MediaCodecInfo[] codecInfos = mediaCodecList.getCodecInfos();
        MediaCodecInfo hardwareCodecInfo = null;
        // search for a codec that matches the format we want
        String mimeType = format.getString(MediaFormat.KEY_MIME);
        // The frame rate key is cleared on the caller's format before the capability check, so
        // this method changes its argument.
        if (format.containsKey(MediaFormat.KEY_FRAME_RATE)) {
            format.setString(MediaFormat.KEY_FRAME_RATE, null);
        }
        for (MediaCodecInfo codecInfo : codecInfos) {
            if (!codecInfo.isEncoder()) {
                continue;
            }
            // This named encoder is never chosen, even when it is the only match.
            if (codecInfo.getName().equalsIgnoreCase("OMX.google.h264.encoder")) {
                continue;
            }
            for (String type : codecInfo.getSupportedTypes()) {
                if (type.equalsIgnoreCase(mimeType)) {
                    MediaCodecInfo.CodecCapabilities codecCapabilities = codecInfo.getCapabilitiesForType(mimeType);
                    // The first encoder that supports the whole format wins. Otherwise the last
                    // encoder listing the MIME type is returned, or null if none does.
                    if (codecCapabilities.isFormatSupported(format)) {
                        return codecInfo;
                    } else {
                        hardwareCodecInfo = codecInfo;
                    }
                }
            }
        }
        return hardwareCodecInfo;
    }

    /**
     * Creates a MediaFormat for configuring the audio encoder.
     */
    private static MediaFormat createAudioFormat(RecorderConfig config, int audioBufferSize) {
        MediaFormat format = new MediaFormat();
        format.setString(MediaFormat.KEY_MIME, config.getAudioMimeType());
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_SAMPLE_RATE, config.getAudioSampleRate());
        format.setInteger(MediaFormat.KEY_CHANNEL_COUNT, config.getNumAudioChannels());
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.getAudioBitRate());
        // The encoder's maximum input size is set to the AudioRecord minimum buffer size for the
        // same rate, channels and encoding.
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, audioBufferSize);
        // The PCM encoding and priority keys are set only on API 23 and above. Priority 0 requests
        // realtime.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (config.usePCMFloat()) {
                format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_FLOAT);
            } else {
                format.setInteger(MediaFormat.KEY_PCM_ENCODING, AudioFormat.ENCODING_PCM_16BIT);
            }
            format.setInteger(MediaFormat.KEY_PRIORITY, 0 /* realtime */);
        }
        return format;
    }

    /**
     * Creates a MediaFormat for configuring the video encoder.
     */
    private static MediaFormat createVideoFormat(RecorderConfig config) {
        Size videoSize = config.getVideoSize();
        MediaFormat format = MediaFormat.createVideoFormat(config.getVideoMimeType(), videoSize.getWidth(), videoSize.getHeight());
        format.setString(MediaFormat.KEY_MIME, config.getVideoMimeType());
        // The surface color format matches the input surface the encoder is fed through.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, config.getVideoBitRate());
        format.setInteger(MediaFormat.KEY_MAX_WIDTH, videoSize.getWidth());
        format.setInteger(MediaFormat.KEY_MAX_HEIGHT, videoSize.getHeight());
        format.setFloat(MediaFormat.KEY_CAPTURE_RATE, config.getCaptureFrameRate());
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, config.getIFrameInterval());
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 0);
        // The playback frame rate is set only on API 23 and above. The capture rate is always set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            format.setInteger(MediaFormat.KEY_FRAME_RATE, config.getPlaybackFrameRate());
            format.setInteger(MediaFormat.KEY_PRIORITY, 0 /* realtime */);
        }
        return format;
    }

    /**
     * Listener for callback of errors generated by calmezo recorder.
     */
    public interface OnErrorListener {
        void onError(CalmezoRecorder r, int what, Throwable error);
    }

    /**
     * Listener for callback of events that happened with calmezo recorder.
     */
    public interface OnInfoListener {
        void onInfo(CalmezoRecorder r, int what, Object file);
    }

    /**
     * Callback interface invoked when configure returns.
     */
    public interface Callback {
        /**
         * This callback is invoked to notify that recorder has successfully initialized.
         */
        void onFinished(CalmezoRecorder recorder, int state, Object extra);

        /**
         * This callback is invoked when an error occurs while configuring the video recorder.
         */
        void onError(CalmezoRecorder recorder, int state, Throwable e);
    }
}
