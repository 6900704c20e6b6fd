/*
 * Draws a horizontal audio level meter on its own transparent surface, placed above another media
 * surface in the window. Callers feed raw amplitudes to setCurrentValue, which scales them against
 * a running maximum kept in AudioProfile, smooths them and repaints. Each repaint clears the
 * surface, then paints a dark gradient backdrop, a green-to-red bar, a slowly falling peak marker
 * and, if enabled, a white gain mark. Drawing needs the rectangles, paint and gradients built in
 * surfaceChanged, so setCurrentValue repaints only between surfaceChanged and surfaceDestroyed, as
 * tracked by isAlive. setCurrentValue, refresh and setVisibility all lock on the view itself.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import com.calmezo.Profiles.AudioProfile;

public class AudiometerSurfaceView extends SurfaceView implements SurfaceHolder.Callback {

    private static final int DEFAULT_MARK_WIDTH = 3;
    /**
     * Smoothing divisor: each setCurrentValue call moves the displayed level one fifth of the way
     * toward the new scaled reading.
     */
    private static final int SPEED = 5;
    private static final int BACKGROUND_COLOR = Color.parseColor("#c6000000");
    private static final int MATTE = Color.argb(84, 0, 0, 0);
    private static final int KELLEY_GREEN = Color.argb(255, 34, 201, 137);
    private static final int ACIDIC_YELLOW = Color.argb(255, 255, 251, 114);
    private static final int DUSKY_RED = Color.argb(255, 176, 58, 67);
    /**
     * Bar colours run from KELLEY_GREEN at the left edge, through ACIDIC_YELLOW at 0.56 of the
     * width, to DUSKY_RED at the right edge, with colours mixed from neighbouring pairs at 0.29
     * and 0.82.
     */
    private static final PaintCodeGradient GRADIENT = new PaintCodeGradient(
            new int[]{
                    KELLEY_GREEN,
                    PaintCodeColor.colorByBlendingColors(KELLEY_GREEN, 0.5f, ACIDIC_YELLOW),
                    ACIDIC_YELLOW,
                    PaintCodeColor.colorByBlendingColors(ACIDIC_YELLOW, 0.5f, DUSKY_RED),
                    DUSKY_RED},
            new float[]{0f, .29f, .56f, .82f, 1f});

    private final PaintCodeGradient BACKGROUND_GRADIENT = new PaintCodeGradient(
            new int[]{
                    BACKGROUND_COLOR,
                    MATTE
            },
            new float[]{0f, 1f});
    /**
     * Displayed level as a fraction of the bar width; for non-negative readings it stays within
     * 0..1, because each reading is divided by a maximum at least as large.
     */
    private float currentValue;
    private RectF mRect;
    private RectF mViewFrame;
    private RectF mRectDelay;
    /**
     * Largest reading seen, loaded from AudioProfile at construction and again when the surface is
     * created; here it only grows, and each increase is written back to AudioProfile.
     */
    private float mMaxValue;
    private RectF mMark;
    private LinearGradient barGradient;
    private LinearGradient backgroundGradient;
    /**
     * Frames left before the peak marker starts to fall; doDraw resets it to 10 whenever the bar
     * pushes the marker to the right.
     */
    private int mDelayCount;
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Set by surfaceChanged and cleared by surfaceDestroyed; setCurrentValue repaints only while
     * it is true, so a value update cannot draw before the rectangles exist.
     */
    private boolean isAlive;
    private boolean isPreviewActive = true;
    private float audioGain;
    private boolean isAudioGainAvailable = true;

    public AudiometerSurfaceView(Context context) {
        super(context);
        init();
    }

    public AudiometerSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AudiometerSurfaceView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        setZOrderMediaOverlay(true);
        getHolder().addCallback(this);
        getHolder().setFormat(PixelFormat.TRANSPARENT);
        mMaxValue = AudioProfile.getMaxAudioAmplitude();
    }

    private boolean isAlive() {
        return isAlive;
    }

    public synchronized void setCurrentValue(float value) {
        if (value > mMaxValue) {
            mMaxValue = value;
            AudioProfile.setMaxAudioAmplitude(mMaxValue);
        }
        // Exponential smoothing: with currentValue at 0.2, a reading equal to the maximum gives
        // 0.2 + (1 - 0.2) / 5 = 0.36.
        currentValue = currentValue + ((value / mMaxValue) - currentValue) / SPEED;
        // An IllegalStateException thrown while repainting is swallowed, so that frame is simply
        // skipped.
        try {
            if (isAlive()) {
                refresh();
            }
        } catch (IllegalStateException e) {
            // ignore
        }
    }

    /**
     * Clamps the gain to 0..1, repaints at once only when the clamped value differs, and reports
     * whether it changed; unlike setCurrentValue, it does not check isAlive.
     */
    public boolean setAudioGain(double value) {
        float newValue = (float) Math.max(0.0, Math.min(1.0, value));
        boolean changed = false;
        if (newValue != audioGain) {
            audioGain = newValue;
            refresh();
            changed = true;
        }
        return changed;
    }


    private synchronized void refresh() {
        Canvas canvas = getHolder().lockCanvas(null);
        if (canvas != null) {
            // Clears every pixel to transparent before doDraw paints the new frame.
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
            doDraw(canvas);
            try {
                getHolder().unlockCanvasAndPost(canvas);
            } catch (IllegalStateException e) {
                // ignore
            }
        }
    }

    /**
     * Synchronized so that a visibility change waits for any repaint that holds this view's lock.
     */
    @Override
    public synchronized void setVisibility(int visibility) {
        super.setVisibility(visibility);
    }

    private void doDraw(Canvas canvas) {
        if (paint != null) {
            // With no preview behind the meter, an opaque black base is painted first so the
            // translucent backdrop has something solid beneath it.
            if (!isPreviewActive) {
                paint.setColor(Color.BLACK);
                canvas.drawRect(mViewFrame, paint);
            }
            paint.setShader(backgroundGradient);
            canvas.drawRect(mViewFrame, paint);
            // The bar ends at the smoothed fraction of the frame width: on a 400 px surface, a
            // level of 0.36 ends the bar at x = 144.
            mRect.right = mViewFrame.left + (mViewFrame.right - mViewFrame.left) * currentValue;
            paint.setShader(barGradient);
            paint.setAlpha(200);
            canvas.drawRect(mRect, paint);
            paint.setAlpha(255);
            // Peak marker: when the bar passes its left edge, the marker jumps to the bar end and
            // holds for ten more frames; after that, it closes one eighth of the gap to the bar
            // end each frame.
            mDelayCount--;
            if (mRectDelay.left < mRect.right) {
                mRectDelay.left = mRect.right;
                mDelayCount = 10;
            } else if (mDelayCount < 0) {
                // Example: a marker at 200 and a bar ending at 120 move the marker to 200 + (120 -
                // 200) / 8 = 190.
                mRectDelay.left = mRectDelay.left + (mRect.right - mRectDelay.left) / 8;
            }
            // The marker is 6 px wide and is drawn at full alpha, with the bar gradient still set
            // on the paint.
            mRectDelay.right = mRectDelay.left + (float) DEFAULT_MARK_WIDTH * 2;
            canvas.drawRect(mRectDelay, paint);
            if (isAudioGainAvailable) {
                paint.setShader(null);
                paint.setColor(Color.WHITE);
                // The right edge of the 6 px white gain mark sits at audioGain of the frame width,
                // pushed out to at least 6 px so the mark stays visible at zero gain; a gain of
                // 0.5 on a 400 px surface gives 194 to 200.
                mMark.right = mViewFrame.right * (audioGain);
                if (mMark.right < (DEFAULT_MARK_WIDTH * 2)) {
                    mMark.right = (DEFAULT_MARK_WIDTH * 2);
                }
                mMark.left = mMark.right - (DEFAULT_MARK_WIDTH * 2);
                canvas.drawRect(mMark, paint);
            }
        }
    }

    /**
     * Reloads the stored maximum, then paints a first frame through View.draw while holding the
     * holder's lock.
     */
    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mMaxValue = AudioProfile.getMaxAudioAmplitude();
        Canvas canvas = null;
        try {
            canvas = holder.lockCanvas(null);
            synchronized (holder) {
                draw(canvas);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // do this in a finally so that if an exception is thrown
            // during the above, we don't leave the Surface in an
            // inconsistent state
            if (canvas != null) {
                holder.unlockCanvasAndPost(canvas);
            }
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // Every drawing object is rebuilt for the new surface size; the paint created here has no
        // anti-alias flag, unlike the one set up with the field.
        mViewFrame = new RectF(0f, 0f, width, height);
        mRect = new RectF(0f, 0f, width, height);
        mRectDelay = new RectF(0f, 0f, width, height);
        mMark = new RectF(0f, 0f, width, height);
        paint = new Paint();
        // Both gradients use the same start and end y, so their colour changes only across the
        // width.
        backgroundGradient = BACKGROUND_GRADIENT.linearGradient(mViewFrame.left, mViewFrame.top, mViewFrame.right, mViewFrame.top);
        barGradient = GRADIENT.linearGradient(mViewFrame.left, mViewFrame.top, mViewFrame.right, mViewFrame.top);
        // From this point on, setCurrentValue starts repainting.
        isAlive = true;
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Stops setCurrentValue from repainting once the surface is gone.
        isAlive = false;
    }

    public void setPreviewActive(boolean previewActive) {
        isPreviewActive = previewActive;
    }

    public void setAudioGainAvailable(boolean audioGainAvailable) {
        isAudioGainAvailable = audioGainAvailable;
    }
}
