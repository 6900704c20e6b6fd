/*
 * Base for recorders whose encoder work runs on its own Looper thread. initThread runs this
 * object's run() on a new Thread; run creates a Handler and signals mReadyFence. The public
 * request methods post the matching abstract handle method to that handler, so subclass work runs
 * one task at a time on one thread, in posting order. Requests made while no handler exists are
 * dropped, except startRecording, which first waits for readiness. release posts teardown followed
 * by a quit of the looper, after which run clears the ready flag and handler. The class also holds
 * the diagnostic state that the crash log line reports.
 */
package com.calmezo.MediaRecorder;

import android.opengl.EGLContext;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoApp;
import com.calmezo.IO.ClipMetadata;
import com.calmezo.IO.OutputFileManager;
import com.calmezo.Profiles.VideoProfile;
import com.calmezo.recorder.RecorderConfig;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class EncoderWrapper extends Thread
{
    private static final String TAG = EncoderWrapper.class.getSimpleName();
    protected RecorderConfig config;

    protected abstract void handlePrepareEncoder(RecorderConfig config);

    /**
     * Also held by subclasses around recorder access.
     */
    final Object mReadyFence = new Object();      // guards ready/running
    private boolean mRunning;

    /**
     * Volatile so posting threads see the handler published by the looper thread. It is null
     * before the thread is ready and after its loop ends.
     */
    volatile Handler mHandler;

    boolean mReady;
    int mClipsSinceObjectInitialized;
    boolean mStartFailed;
    long mStartTime;
    File filename;

    EncoderConfig mEncoderConfig;

    int mIncomingWidth, mIncomingHeight, mTextureId;

    MediaRecorderEventListener mListener;

    public interface MediaRecorderEventListener
    {
        // Event codes passed to onMediaRecorderEvent
        int PREPARE_MEDIA_RECORDER_FAILED = 0;
        int START_MEDIA_RECORDER_FAILED = 1;
        int MAX_FILE_SIZE_REACHED = 2;
        int MAX_DURATION_REACHED = 3;

        void onMediaRecorderEvent (int what);
    }

    protected abstract void handleStartRecording();

    protected abstract void handlePauseRecording();

    protected abstract void handleResumeRecording();

    protected abstract void handleStopRecording();

    protected abstract void releaseEncoder();

    public abstract int getMaxAmplitude();

    protected abstract void handleUpdateSharedContext(EGLContext newSharedContext);

    public abstract boolean isRecording();

    /**
     * wait releases the lock, which lets run take it, set mReady and notify. The loop rechecks
     * mReady after each wakeup. Interrupts are swallowed and waiting continues.
     */
    void initThread(String threadName)
    {
        synchronized (mReadyFence)
        {
            if(!mRunning)
            {
                new Thread(this, threadName).start();
                while (!mReady)
                {
                    try
                    {
                        mReadyFence.wait();
                    }
                    catch (InterruptedException ie) {  }
                }
            }
        }
    }

    @Override
    public void run()
    {
        // prepare must come before new Handler() so that the handler binds to this thread's
        // looper.
        Looper.prepare();
        synchronized (mReadyFence)
        {
            mHandler = new Handler();
            mReady = true;
            mReadyFence.notify();
        }

        // Blocks here processing posted tasks until release quits the looper.
        Looper.loop();

        // After the loop ends, posts are no longer possible, so the ready state and handler are
        // cleared.
        synchronized (mReadyFence)
        {
            mRunning = false;
            mReady = false;
            mHandler = null;
        }
    }

    /* Class used to configure Encoder settings */
    static class EncoderConfig
    {
        final EGLContext mEglContext;

        EncoderConfig(EGLContext sharedEglContext)
        {
            mEglContext = sharedEglContext;
        }

        @Override
        public String toString()
        {
            return "EncoderConfig:  ctxt=" + mEglContext;
        }
    }

    /**
     * Must be set before the prepare task runs, because the subclass prepare reads mEncoderConfig.
     */
    public void setEncoderConfig(EGLContext sharedEglContext)
    {
        mEncoderConfig = new EncoderConfig(sharedEglContext);
    }

    public void configureEncoder(final RecorderConfig config)
    {
        // Silently does nothing if the handler thread is not ready yet.
        if(mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handlePrepareEncoder(config);
                }
            });
        }
    }

    public void startRecording()
    {
        synchronized (mReadyFence)
        {
            // Unlike the other requests, this waits for readiness instead of dropping the request.
            // An interrupt is logged and waiting continues.
            while (!mReady)
            {
                try
                {
                    mReadyFence.wait();
                }
                catch (InterruptedException ie)
                {
                    Crashlytics.logException(ie);
                }
            }
        }

        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handleStartRecording();
                }
            });
        }
    }

    public void pauseRecording()
    {
        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handlePauseRecording();
                }
            });
        }
    }

    public void resumeRecording()
    {
        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handleResumeRecording();
                }
            });
        }
    }

    /**
     * Tells the video recorder to stop recording.
     * <p>
     * Stop the recording, via sending a "stop" message to the encoder thread.
     */
    public void stopRecording()
    {
        if (mHandler != null)
        {
            mRunning = false;
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handleStopRecording();
                }
            });
        }
    }

    /**
     * Updates the EGL Context used for rendering to the VideoRecorder
     * @param sharedContext the new shared EGL context
     */
    public void updateSharedContext(final EGLContext sharedContext)
    {
        if (mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    handleUpdateSharedContext(sharedContext);
                }
            });
        }
    }

    public void setTextureId(int id)
    {
        synchronized (mReadyFence)
        {
            // Ignored until the handler thread is ready. The id is then written outside the lock.
            if (!mReady)
            {
                return;
            }
        }
        mTextureId = id;
    }

    public Size getSize()
    {
        return new Size(mIncomingWidth, mIncomingHeight);
    }

    void saveFile(File file)
    {
        // The metadata object, when non-null, is released right away rather than kept.
        ClipMetadata metaData = OutputFileManager.generateMetadata(CalmezoApp.getContext(), file, true);
        if (metaData != null)
        {
            metaData.release();
        }
    }

    /**
     * Notifies the encoder thread that it's time to exit
     */
    public void release()
    {
        if(mHandler != null)
        {
            mHandler.post(new Runnable()
            {
                @Override
                public void run()
                {
                    releaseEncoder();
                    // The looper quits only after releaseEncoder has finished in this same task.
                    // Tasks already queued before it still run first, and then run's cleanup
                    // follows.
                    Looper.myLooper().quitSafely();
                }
            });
        }
    }

    public RecorderConfig getConfig()
    {
        return config;
    }

    /**
     * Length is measured from the last start. The path is printed only when the file exists, and
     * "null" is printed otherwise.
     */
    void crashlyticsLog(String method)
    {
        Crashlytics.log(method + " failed"
                + "; StartFailed "
                + mStartFailed
                + "; Lenght "
                + (System.currentTimeMillis() - mStartTime)
                + " ms"
                + ";  clips since started "
                + mClipsSinceObjectInitialized
                + "; path "
                + (filename != null && filename.exists() ? filename.getAbsolutePath() : "null")
                + "; PSS " + VideoProfile.getVideoPreviewSurfaceSize()
                + "; RSS " + VideoProfile.getVideoRecorderSurfaceSize()
                + "; RS " + VideoProfile.getVideoRecorderSize()
                + "; HS " + VideoProfile.getVideoHistogramSize()
                + "; Moondog enabled " + VideoProfile.isMoondogAdapterEnabled()
                + "; 35mm enabled " + VideoProfile.is35mmLensAdapterEnabled()
                + "; Video Encoder " + VideoProfile.getCodecName() + "; " + config.toString());
    }

    /** Copies the recorded temp file to the clip file, where renaming it cannot move it there. */
    static void copyFile(File src, File dst)
    {
        // try-with-resources closes both streams even on failure. FileOutputStream creates or
        // truncates dst.
        try (InputStream in = new FileInputStream(src); OutputStream out = new FileOutputStream(dst))
        {
            byte[] buffer = new byte[8192];
            int read;
            // Only the bytes actually read are written. For example, a 20000-byte file copies as
            // 8192, 8192 and 3616.
            while ((read = in.read(buffer)) != -1)
            {
                out.write(buffer, 0, read);
            }
        }
        catch (IOException e)
        {
            // Wraps the failure as unchecked, so the caller sees the exception and dst may be left
            // partly written.
            throw new RuntimeException(e);
        }
    }
}
