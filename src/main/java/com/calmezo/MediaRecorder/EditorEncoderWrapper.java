/*
 * Records GL-rendered frames into an MPEG-4 file with Android's MediaRecorder. The recorder uses a
 * surface video source, and its input surface is wrapped as an EGL window surface that shares the
 * context given to setEncoderConfig. The handle methods run on the base class's handler thread in
 * the order they were posted. Prepare configures the recorder and builds the EGL surface, filter
 * and texture, start begins capture, stop stops and releases the recorder, and releaseEncoder
 * tears down whatever remains. The recorder reference is touched under mReadyFence so other
 * threads can poll amplitude and recording state. Every error or info callback from the recorder
 * stops recording.
 */
package com.calmezo.MediaRecorder;

import android.media.MediaRecorder;
import android.opengl.EGLContext;
import android.opengl.GLES20;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calmezo.OpenGL.EditorGLFilter;
import com.calmezo.OpenGL.EglCore;
import com.calmezo.OpenGL.OpenGLUtils;
import com.calmezo.OpenGL.WindowSurface;
import com.calmezo.recorder.RecorderConfig;

import java.io.IOException;

public class EditorEncoderWrapper extends EncoderWrapper implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener
{
    private static final String TAG = EditorEncoderWrapper.class.getSimpleName();
    /**
     * Set true only when start did not throw, and cleared again by stop.
     */
    private boolean mRecordingEnabled;
    private EglCore mEglCore;
    private WindowSurface mInputWindowSurface;
    private EditorGLFilter glFilter;
    /**
     * Null until the first prepare or start, and again after a successful stop or a release.
     * Prepare reuses an existing instance after resetting it.
     */
    private MediaRecorder recorder = null;

    public EditorEncoderWrapper(MediaRecorderEventListener listener)
    {
        mListener = listener;
        mClipsSinceObjectInitialized = 0;
        // Blocks until the handler thread is ready, so requests posted after construction find a
        // handler.
        initThread(TAG);
    }

    public boolean isRecording()
    {
        synchronized (mReadyFence)
        {
            return mRecordingEnabled;
        }
    }

    /**
     * Precondition: mEncoderConfig must be set. The recorder is set up from the config first, since
     * its input surface is the render target of the shared context.
     */
    protected void handlePrepareEncoder(RecorderConfig config)
    {
        // Kept so getConfig and the crash log line can report it.
        this.config = config;
        // reset returns a reused recorder to its initial state so it can be configured again.
        if (recorder != null)
            recorder.reset();
        else
            recorder = new MediaRecorder();
        // Same sources, call order and audio source mapping as HighSpeedRecorderWrapper
        if (config.isRecordAudioEnabled())
        {
            if (config.isVoiceProcessingEnabled())
                recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            else if (config.getAudioSource() == MediaRecorder.AudioSource.MIC)
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            else
                recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
        }
        // MediaRecorder needs the sources set before the output format, and the encoders, sizes
        // and rates set after it. This order follows that rule.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        recorder.setOutputFile(config.getOutputFile().getAbsolutePath());
        recorder.setVideoEncodingBitRate(config.getVideoBitRate());
        recorder.setVideoFrameRate(config.getPlaybackFrameRate());
        // Set only when the rates differ. For example, capture 120 with playback 30 stores four
        // captured seconds as sixteen seconds of playback.
        if (config.getPlaybackFrameRate() != config.getCaptureFrameRate())
            recorder.setCaptureRate(config.getCaptureFrameRate());
        recorder.setVideoSize(config.getVideoSize().getWidth(), config.getVideoSize().getHeight());
        // Any nonzero codec value selects HEVC; 0 selects H.264.
        recorder.setVideoEncoder((config.getVideoCodec() != 0) ? MediaRecorder.VideoEncoder.HEVC : MediaRecorder.VideoEncoder.H264);
        if (config.isRecordAudioEnabled())
        {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(config.getAudioBitRate());
            recorder.setAudioSamplingRate(config.getAudioSampleRate());
            recorder.setAudioChannels(config.getNumAudioChannels());
        }
        if (config.getLocation() != null)
            recorder.setLocation((float) config.getLocation().getLatitude(), (float) config.getLocation().getLongitude());
        recorder.setOnErrorListener(this);
        recorder.setOnInfoListener(this);
        try
        {
            // prepare must follow all of the setters, and the input surface used below is valid
            // only after it succeeds.
            recorder.prepare();
        }
        catch (IOException | IllegalStateException e)
        {
            // Without a prepared recorder there is no input surface; the start then fails and
            // reports it.
            e.printStackTrace();
            crashlyticsLog("handlePrepareEncoder");
            Crashlytics.logException(e);
            return;
        }
        // Requires setEncoderConfig to have been called first. The new EGL context shares the
        // renderer's context, so textures from that context can be drawn here.
        mEglCore = new EglCore(mEncoderConfig.mEglContext, 3);
        mInputWindowSurface =new WindowSurface(mEglCore, recorder.getSurface(), true);
        // Making the surface current binds the new context on this thread, so the filter setup and
        // texture creation below happen in it.
        mInputWindowSurface.makeCurrent();
        glFilter = new EditorGLFilter(true);
        glFilter.initialize();
        mTextureId = OpenGLUtils.createTextureObject();
    }

    protected  void handleStartRecording()
    {
        // The clip count and start time feed the crash log line.
        mClipsSinceObjectInitialized += 1;
        mStartFailed = false;
        mStartTime = System.currentTimeMillis();
        // Priority stays raised while recording and is dropped back to minimum in
        // handleStopRecording.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        // A recorder created here has not been prepared, and neither has one whose prepare failed.
        // Either way start throws IllegalStateException, which is reported to the listener as
        // START_MEDIA_RECORDER_FAILED.
        if (recorder == null)
            recorder = new MediaRecorder();
        try
        {
            recorder.start();
        }
        catch (IllegalStateException e)
        {
            mStartFailed = true;
            e.printStackTrace();
            crashlyticsLog("handleMediaRecorderStartRecording");
            Crashlytics.logException(e);
            if (mListener != null)
            {
                mListener.onMediaRecorderEvent(MediaRecorderEventListener.START_MEDIA_RECORDER_FAILED);
            }
        }
        mRecordingEnabled = !mStartFailed;
        Log.w(TAG, "end of start recording");
    }

    protected void handlePauseRecording()
    {
        //TODO Implement
    }

    protected void handleResumeRecording()
    {
        //TODO Implement
    }

    protected void handleStopRecording()
    {
        Log.w(TAG, "Handle stop recording");
        synchronized (mReadyFence)
        {
            try
            {
                // If stop throws, for example when no data was received, the remaining steps are
                // skipped. The recorder then stays non-null, and releaseEncoder resets and
                // releases it later.
                recorder.stop();
                recorder.setOnErrorListener(null);
                recorder.setOnInfoListener(null);
                recorder.release();
                recorder = null;
            }
            catch (RuntimeException ex)
            {
                ex.printStackTrace();
                crashlyticsLog("handlestoprecording");
                Crashlytics.logException(ex);
            }
        }
        // Cleared even when stop threw, so isRecording reports false afterward.
        mRecordingEnabled = false;
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        Log.w(TAG, "End of handle stop recording");
    }

    protected void releaseEncoder()
    {
        Log.w(TAG, "Releasing encoder");
        synchronized (mReadyFence)
        {
            // Takes the lock so getMaxAmplitude cannot use the recorder while it is being
            // released.
            if(recorder != null)
            {
                recorder.reset();
                recorder.release();
                recorder = null;
            }
        }
        // GL objects exist only if prepare got as far as creating the EGL core. The filter and
        // texture are deleted while the context is still alive, before the surface and core are
        // released.
        if (mEglCore != null)
        {
            if (glFilter != null)
            {
                glFilter.release();
                glFilter = null;
            }
            GLES20.glDeleteTextures(1, new int[] { mTextureId }, 0);
            if (mInputWindowSurface != null)
            {
                mInputWindowSurface.releaseEglSurface();
                mInputWindowSurface = null;
            }
            mEglCore.release();
            mEglCore = null;
        }
    }

    public int getMaxAmplitude()
    {
        synchronized (mReadyFence)
        {
            // Reports 0 when no recorder exists, for example after a stop.
            return recorder != null ? recorder.getMaxAmplitude() : 0;
        }
    }

    /**
     * Tears down the filter, surface and core, then rebuilds them on the new shared context.
     * recreate reuses the same recorder input surface, so the recorder keeps running, while the
     * texture id is left unchanged.
     */
    protected void handleUpdateSharedContext(EGLContext newSharedContext)
    {
        mInputWindowSurface.releaseEglSurface();
        glFilter.release();
        mEglCore.release();
        mEglCore = new EglCore(newSharedContext, 1);
        mInputWindowSurface.recreate(mEglCore);
        mInputWindowSurface.makeCurrent();
        glFilter = new EditorGLFilter(true);
        glFilter.initialize();
    }

    @Override
    public void onError(MediaRecorder mr, int what, int extra)
    {
        // Every code, including info such as a reached limit, stops recording without notifying
        // the listener.
        switch(what)
        {
            default:handleStopRecording();
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra)
    {
        switch(what)
        {
            default:handleStopRecording();
        }
    }
}
