/*
 * Computes preview histograms on a dedicated low-priority thread with its own Looper, with all
 * state held in static fields. initThread starts that thread and publishes its Handler under
 * mReadyFence. updateSharedContext must then build an offscreen EGL surface that shares the
 * caller's context, plus a HistogramGLFilter. After that, newFrameAvailable posts frame work that
 * draws the shared texture, reads back histogram bytes and passes them to HistogramProcessor.
 * Every GL call runs on the histogram thread through posted runnables, and release tears down the
 * GL objects and quits the looper.
 */
package com.calmezo.Features;

import android.opengl.EGLContext;
import android.opengl.EGLSurface;
import android.os.Handler;
import android.os.Looper;
import android.util.Size;

import com.crashlytics.android.Crashlytics;
import com.calmezo.Core.CalmezoApp;
import com.calmezo.OpenGL.EglCore;
import com.calmezo.OpenGL.HistogramGLFilter;
import com.calmezo.RenderScript.HistogramProcessor;

public class Histogram
{
    private static final String TAG = Histogram.class.getSimpleName();
    public static final int NO_HISTOGRAM = 0;
    public static final int LUMINANCE_HISTOGRAM = 1;
    public static final int FULL_HISTOGRAM = 2;
    public static final int LUMINANCE_WAVEFORM = 3;
    private static int mTextureId;
    private static boolean mReady = false;
    private final static Object mReadyFence = new Object();    // guards ready/running
    private static EglCore mEglCore;
    private static EGLSurface mEGLSurface;
    private static HistogramGLFilter frameRect;
    private static int mHistogramWidth;
    private static int mHistogramHeight;

    private static Handler mHandler;
    private static boolean mThreadRunning = false;
    /**
     * Holds one of the four mode constants and is advanced in a cycle by nextHistogramState.
     */
    private static int histogramState = 0;
    private static HistogramProcessor histogramProcessor;
    private static boolean colorPanelHistogramVisible = false; // we want to know if this feature enables the histogram or other features

    /**
     * Millisecond timestamps of the last repaint and the last recompute, compared against the two
     * intervals below to throttle frame work.
     */
    private static long histogramPaintTack;
    private static long histogramCalcTack;
    private static float[] frameTransform;
    private static byte[] colorArray;

    /**
     * Minimum gaps in milliseconds: histogram data is recomputed at most about 15 times a second
     * (1000/66) and targets are repainted about 30 times a second (1000/33).
     */
    private static final float HISTOGRAM_DATA_UPDATE = 66.0f;
    private static final float HISTOGRAM_PAINT_UPDATE = 33.0f;

    private static boolean isHistogramEnabled()
    {
        // Because && binds tighter than ||, the color panel flag alone enables the histogram, even
        // with NO_HISTOGRAM or no processor.
        return histogramState != NO_HISTOGRAM && histogramProcessor != null && histogramProcessor.hasActiveTargets() || colorPanelHistogramVisible;
    }

    public static void setColorPanelHistogramVisible(boolean b)
    {
        colorPanelHistogramVisible = b;
    }

    public static void setHistogramState(int state)
    {
        histogramState = state;
    }

    public static int getHistogramState()
    {
        return histogramState;
    }

    public static void nextHistogramState()
    {
        // From LUMINANCE_WAVEFORM (3) the increment gives 4, which wraps to NO_HISTOGRAM (0).
        histogramState ++;
        if(histogramState > LUMINANCE_WAVEFORM)
            histogramState = NO_HISTOGRAM;
    }


    /**
     * Handler and processor exist only once the new thread has run its locked block. Calls made
     * before that see mReady false and return early.
     */
    public static void initThread(final int histogramWidth, final int histogramHeight)
    {
        new Thread(new Runnable() {
            @Override
            public void run()
            {
                Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
                // Looper.prepare must come before new Handler() so the handler binds to this
                // thread's message queue.
                Looper.prepare();
                synchronized (mReadyFence)
                {
                    mHandler = new Handler();
                    mHistogramWidth = histogramWidth;
                    mHistogramHeight = histogramHeight;
                    mReady = true;
                    // Wakes any thread waiting on mReadyFence for mReady to turn true.
                    mReadyFence.notify();
                    mThreadRunning = true;

                    histogramProcessor = new HistogramProcessor(CalmezoApp.getContext());
                    histogramProcessor.setInputSize(new Size(mHistogramWidth, mHistogramHeight));
                }
                // Blocks and runs posted runnables until release calls quitSafely; only then does
                // the cleanup below run.
                Looper.loop();

                // Clearing mReady makes later updateSharedContext and newFrameAvailable calls
                // return without posting.
                synchronized (mReadyFence)
                {
                    mThreadRunning = false;
                    mReady = false;
                    mHandler = null;
                }
            }
        }, TAG).start();
    }

    /**
     * Does not resize the existing EGL surface or filter; the new size takes effect at the next
     * updateSharedContext. Needs the thread from initThread to have created histogramProcessor.
     */
    public static void updateSize(int width, int height)
    {
        mHistogramWidth = width;
        mHistogramHeight = height;

        histogramProcessor.setInputSize(new Size(mHistogramWidth, mHistogramHeight));
    }

    public static void updateSharedContext(final int textureId, final EGLContext sharedContext)
    {
        // Throw away the old EGL context (if present) and create a new one using the requested EGLContext.
        // We will use this EGLContext to get access to the underlying SurfaceTexture.

        final Handler handler;
        // The handler is copied under the lock so the post below uses a consistent value even if
        // the thread is shutting down.
        synchronized (mReadyFence)
        {
            if (!mReady)
                return;
            handler = mHandler;
        }
        handler.post(new Runnable() {
            @Override
            public void run()
            {
                // Tears down any previous filter, surface and context before replacing them.
                handleReleaseSurface();

                try
                {
                    // If creation fails, mEGLSurface and frameRect stay null after the release
                    // above, so newFrameAvailable posts nothing.
                    mEglCore = new EglCore(sharedContext, 0);
                } catch (RuntimeException e) {
                    e.printStackTrace();
                    Crashlytics.logException(e);
                    return;
                }
                mEGLSurface = mEglCore.createOffscreenSurface(mHistogramWidth, mHistogramHeight);
                if (mEGLSurface == null)
                {
                    throw new RuntimeException("surface was null");
                }

                // The context must be current on this thread before the filter is built and
                // initialized, because those make GL calls.
                mEglCore.makeCurrent(mEGLSurface); // set thread to glContext
                frameRect = new HistogramGLFilter(mHistogramWidth, mHistogramHeight);
                frameRect.initialize();
                CurveAndColorPanel.addListener(curveAndColorPanelListener);

                // Resetting both timestamps makes the first frame wait a full interval before it
                // is drawn or painted.
                mTextureId = textureId;
                histogramCalcTack = System.currentTimeMillis();
                histogramPaintTack = System.currentTimeMillis();
            }
        });
    }

    public static void newFrameAvailable(float[] surface)
    {
        final Handler handler;
        synchronized (mReadyFence)
        {
            if (!mReady)
                return;
            handler = mHandler;
        }

        // frameTransform is a single shared field, so each post reads whichever transform was
        // stored last, not the one from its own frame.
        if(isHistogramEnabled() && frameRect != null && mEGLSurface != null)
        {
            frameTransform = surface;
            handler.post(handleNewFrameAvailable);
        }
    }

    private static Runnable handleNewFrameAvailable = new Runnable() {
        @Override
        public void run()
        {
            // Example: with both timestamps at 0, a frame at 40 ms skips the recompute (40 < 66)
            // but repaints (40 >= 33). A frame at 70 ms recomputes and then repaints.
            long tack = System.currentTimeMillis();
            if(tack - histogramCalcTack >= HISTOGRAM_DATA_UPDATE)
            {
                histogramCalcTack = tack;
                frameRect.drawFrame(mTextureId, frameTransform);
                colorArray = frameRect.getHistogramData();
                // A null readback returns before the paint block, so nothing is repainted for that
                // frame.
                if(colorArray == null)
                    return;
                histogramProcessor.calcHistogramData(colorArray);
            }
            if(tack - histogramPaintTack >= HISTOGRAM_PAINT_UPDATE)
            {
                histogramPaintTack = tack;
                // Between recomputes, the paint reuses the bytes from the last recompute.
                if(colorArray != null)
                    histogramProcessor.printTargets(colorArray);
            }
        }
    };

    public static boolean isRunning()
    {
        return mThreadRunning;
    }

    /**
     * Posts to the histogram thread so that teardown happens where the GL context is current. Does
     * nothing if the thread has not started.
     */
    public static void release()
    {
        if(mHandler != null)
        {
            mHandler.post(new Runnable() {
                @Override
                public void run()
                {
                    handleReleaseSurface();
                    try
                    {
                        // Catches the NullPointerException thrown if this thread has no Looper.
                        Looper.myLooper().quitSafely();
                    }
                    catch (NullPointerException e)
                    {
                        e.printStackTrace();
                        Crashlytics.logException(e);
                    }
                }
            });
        }
    }

    /**
     * The filter is released while the context still exists; the surface and context are destroyed
     * after it.
     */
    private static void handleReleaseSurface()
    {
        if(histogramProcessor != null)
            histogramProcessor.clearTargets();

        if(frameRect != null)
        {
            frameRect.release();
            frameRect = null;
        }

        CurveAndColorPanel.removeListener(curveAndColorPanelListener);

        if(mEglCore != null)
        {
            mEglCore.releaseSurface(mEGLSurface);
            mEglCore.release();
            mEglCore = null;
            mEGLSurface = null;
        }
    }

    public static HistogramProcessor getHistogramProcessor()
    {
        return histogramProcessor;
    }

    /**
     * The panel may call back from another thread, so the program update is posted to the
     * histogram thread, where the GL context is current.
     */
    private static CurveAndColorPanel.CurveAndColorPanelListener curveAndColorPanelListener = new CurveAndColorPanel.CurveAndColorPanelListener()
    {
        @Override public void onCurveAndColorPanelUpdated()
        {
            if(mHandler != null)
            {
                mHandler.post(new Runnable() {
                    @Override
                    public void run()
                    {
                        if(frameRect != null)
                            frameRect.updateProgram();
                    }
                });
            }
        }
    };
}
