/*
 * Records camera frames to an MP4 file through the platform MediaRecorder, which reads video from
 * its own input surface rather than from an OpenGL pipeline. handlePrepareEncoder resets or
 * creates the recorder, configures it from a RecorderConfig, prepares it and sends its input
 * surface to the camera handler. handleStartRecording and handleStopRecording then start and stop
 * it, with the stop moving the fixed temp.mp4 file to the configured output file. The recording
 * flag is shared with isRecording under mReadyFence. Every error or info callback from the
 * recorder stops recording. releaseEncoder frees the recorder, after which getMaxAmplitude returns
 * 0 and prepare or start builds a new one.
 */
package com.calmezo.MediaRecorder;

import android.media.MediaRecorder;
import android.opengl.EGLContext;
import android.os.Build;
import android.os.Handler;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoActivity;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Utils.Utils;
import com.calmezo.recorder.RecorderConfig;

import java.io.File;
import java.io.IOException;

/*
 * This class is used when OpenGL is not enabled/required
 * Use mediarecorder interface to Encode video feed to file
 */
public class NoGLRecorderWrapper extends EncoderWrapper implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener
{
    private static final String TAG = NoGLRecorderWrapper.class.getSimpleName();

    private static final int WAIT_TIME_TO_START_RECORDING = 1000;

    private CalmezoActivity mActivity;

    private MediaRecorder recorder = null;

    /**
     * Receives the recorder's input surface after each successful prepare; when null, the surface
     * is not sent anywhere.
     */
    private Handler mCameraHandler;

    /**
     * Set by start and cleared by stop, and only touched under mReadyFence so isRecording sees a
     * consistent value from other threads.
     */
    private boolean mRecordingEnabled;

    // ----------------------------------------------------------------------------------------------------
    // ****************************************** CONSTRUCTOR
    // *************************************
    // ----------------------------------------------------------------------------------------------------

    public NoGLRecorderWrapper(CalmezoActivity activity, Handler cameraHandler, MediaRecorderEventListener listener)
    {
        mActivity = activity;
        mCameraHandler = cameraHandler;
        mListener = listener;

        mListener = listener;

        // Counts start attempts made on this object, including ones whose start failed.
        mClipsSinceObjectInitialized = 0;

        // Created eagerly so getRecorder and getMaxAmplitude have an instance before the first
        // prepare.
        recorder = new MediaRecorder();
        initThread(TAG);
    }

    // ----------------------------------------------------------------------------------------------------
    // ****************************************** GETTERS
    // ***********************************************
    // ----------------------------------------------------------------------------------------------------

    @Override
    public boolean isRecording()
    {
        synchronized (mReadyFence)
        {
            return mRecordingEnabled;
        }
    }

    public MediaRecorder getRecorder()
    {
        return recorder;
    }

    @Override
    public int getMaxAmplitude()
    {
        // Returns 0 once releaseEncoder has cleared the recorder, or when the recorder cannot
        // report an amplitude in its current state.
        if (recorder == null) return 0;
        try
        {
            return recorder.getMaxAmplitude();
        }
        catch (IllegalStateException e)
        {
            return 0;
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // ****************************************** ABSTRACT HANDLERS
    // ***********************************
    // ----------------------------------------------------------------------------------------------------

    @Override
    protected void handleUpdateSharedContext(EGLContext newSharedContext)
    {
    }

    @Override
    protected void handlePrepareEncoder(RecorderConfig config)
    {
        Log.w(TAG, "Handle prepare encoder");

        // Kept so handleStopRecording can read the output file for the clip that was prepared.
        this.config = config;

        // reset returns an existing recorder to its initial state so it can be configured again;
        // after releaseEncoder has nulled it, a new instance is built instead.
        if (recorder != null)
        {
            recorder.reset();
        }
        else
        {
            recorder = new MediaRecorder();
        }

        // This is the order that the setters should be called
        if (config.isRecordAudioEnabled())
        {
            // Voice processing takes precedence over the chosen source; an audio source value of 1
            // picks CAMCORDER and any other value picks DEFAULT.
            if (config.isVoiceProcessingEnabled())
            {
                recorder.setAudioSource(MediaRecorder.AudioSource.VOICE_RECOGNITION);
            }
            else if (config.getAudioSource() == 1)
            {
                recorder.setAudioSource(MediaRecorder.AudioSource.CAMCORDER);
            }
            else
            {
                recorder.setAudioSource(MediaRecorder.AudioSource.DEFAULT);
            }
        }

        // With a SURFACE source, frames come from the surface returned by getSurface after
        // prepare, which is why the surface is handed to the camera below.
        recorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
        // Every clip is written to the same temp.mp4 in the app's external files directory and
        // moved to its real name on stop.
        recorder.setOutputFile(new File(mActivity.getExternalFilesDir(null), "temp.mp4").getAbsolutePath());

        recorder.setVideoEncodingBitRate(config.getVideoBitRate());
        recorder.setVideoFrameRate(config.getPlaybackFrameRate());

        recorder.setOrientationHint(config.getRotation());

        // A differing capture rate gives time lapse or slow motion
        if(config.getPlaybackFrameRate() != config.getCaptureFrameRate())
        {
            // Example: a capture rate of 1 with playback at 30 turns 30 seconds of capture into 1
            // second of video.
            recorder.setCaptureRate(config.getCaptureFrameRate());
        }

        recorder.setVideoSize(config.getVideoSize().getWidth(), config.getVideoSize().getHeight());

        // A codec value of 0 selects H264; any other value selects HEVC.
        recorder.setVideoEncoder(config.getVideoCodec() == 0 ? MediaRecorder.VideoEncoder.H264 : MediaRecorder.VideoEncoder.HEVC);

        // Guarded by the same condition as the audio source above, so audio encoder settings are
        // only applied when a source was set.
        if (config.isRecordAudioEnabled())
        {
            recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            recorder.setAudioEncodingBitRate(config.getAudioBitRate());
            recorder.setAudioSamplingRate(config.getAudioSampleRate());
            recorder.setAudioChannels(config.getNumAudioChannels());
        }

        if (config.getLocation() != null)
        {
            recorder.setLocation((float) config.getLocation().getLatitude(), (float) config.getLocation().getLongitude());
        }

        // Registered again on every prepare because handleStopRecording detaches both listeners.
        recorder.setOnErrorListener(this);
        recorder.setOnInfoListener(this);

        try
        {
            recorder.prepare();

            Utils.calmezoSleep(500);

            // Hand the recorder's input surface over to the camera
            if (mCameraHandler != null)
            {
                mCameraHandler.sendMessage(mCameraHandler.obtainMessage(2, recorder.getSurface()));
            }
        }
        catch (IOException | IllegalStateException e)
        {
            // The failure is logged and not rethrown, so the recorder stays unprepared, no surface
            // is sent and a later start fails into its own error path.
            e.printStackTrace();

            crashlyticsLog(TAG + "-handlePrepareEncoder:");
            Crashlytics.logException(e);
        }

        Log.w(TAG, "end of Handle prepare encoder");

    }

    @Override
    protected void handleStartRecording()
    {
        mClipsSinceObjectInitialized++;

        // Cleared on each attempt and set only when start throws.
        mStartFailed = false;
        mStartTime = System.currentTimeMillis();

        // Recording runs at maximum thread priority until handleStopRecording lowers it to
        // minimum.
        Thread.currentThread().setPriority(Thread.MAX_PRIORITY);

        // A recorder created here has not been configured, so start throws IllegalStateException
        // and the failure branch runs.
        if (recorder == null) recorder = new MediaRecorder();

        try
        {
            recorder.start();
        }
        catch (IllegalStateException e)
        {
            mStartFailed = true;

            e.printStackTrace();

            crashlyticsLog(TAG + "-handleStartRecording:");
            Crashlytics.logException(e);

            // The listener receives ERROR_UNKNOWN for any start failure.
            if (mListener != null) mListener.onMediaRecorderEvent(MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN);
        }

        synchronized (mReadyFence)
        {
            mRecordingEnabled = true;
        }

        Log.w(TAG, "end of start recording");
    }

    @Override
    protected void handlePauseRecording()
    {
        // Below API 24 pause and resume do nothing, so recording continues.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) // API Level 24
        {
            recorder.pause();
        }
    }

    @Override
    protected void handleResumeRecording()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) // API Level 24
        {
            recorder.resume();
        }
    }

    @Override
    protected void handleStopRecording()
    {
        Log.w(TAG, "Handle stop recording");

        try
        {
            // If stop throws, the rest of this block is skipped, so the temp file is neither moved
            // nor scanned.
            recorder.stop();

            // Detached before reset so no further onError or onInfo call re-enters this method.
            recorder.setOnErrorListener(null);
            recorder.setOnInfoListener(null);

            recorder.reset();

            // Rename the temp file to the requested file name!
            filename = config.getOutputFile();

            File temp = new File(mActivity.getExternalFilesDir(null), "temp.mp4");
            // File.renameTo returns false, for example when source and target are on different
            // filesystems, so the file is copied instead.
            if (!temp.renameTo(filename))
            {
                copyFile(temp, filename);
            }

            OutputFileManager.addFileToMediaScanner(mActivity, filename);
        }
        catch (RuntimeException ex)
        {
            ex.printStackTrace();

            crashlyticsLog(TAG + "-handleStopRecording:");
            Crashlytics.logException(ex);
        }

        // Cleared even when stop failed, so isRecording reports false after any stop.
        synchronized (mReadyFence)
        {
            mRecordingEnabled = false;
        }

        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        Log.w(TAG, "End of handle stop recording");
    }

    @Override
    protected void releaseEncoder()
    {
        Log.w(TAG, "Releasing encoder");

        if (recorder != null)
        {
            // Nulling the field lets getMaxAmplitude return 0 and lets prepare or start build a
            // fresh recorder.
            recorder.reset();
            recorder.release();
            recorder = null;
        }
    }

    // ----------------------------------------------------------------------------------------------------
    // ****************************************** LISTENER CALLBACKS
    // ********************************
    // ----------------------------------------------------------------------------------------------------

    @Override
    public void onError(MediaRecorder mr, int what, int extra)
    {
        // Every error code, known or not, takes the same path and stops recording on the
        // callback's thread.
        switch (what)
        {
            case MediaRecorder.MEDIA_RECORDER_ERROR_UNKNOWN:
            default:
                // Saves and restores the priority because handleStopRecording sets the current
                // thread to minimum priority.
                int priority = Thread.currentThread().getPriority();
                handleStopRecording();
                Thread.currentThread().setPriority(priority);
                break;
        }
    }

    @Override
    public void onInfo(MediaRecorder mr, int what, int extra)
    {
        // Every info code stops recording.
        switch (what)
        {
            default:
                int priority = Thread.currentThread().getPriority();
                handleStopRecording();
                Thread.currentThread().setPriority(priority);
                break;
        }
    }

}
