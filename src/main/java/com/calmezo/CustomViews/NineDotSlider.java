/*
 * Horizontal slider with nine evenly spaced stops at eighths of [0, 1], drawn as dots on a thin
 * bar under a circular thumb. A drag must start within THUMB_RADIUS pixels of the thumb; the
 * detector then moves the value with the finger and reports each change, and on release the value
 * snaps to the nearest stop and is reported again if it moved. Both reporting paths share
 * prevNormalizedValue, so the same value is not reported twice in a row. onSizeChanged sets up the
 * geometry and paint and resets the value to the center, and nothing is drawn before it runs.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public class NineDotSlider extends View
{
    public interface NineDotSliderListener
    {
        void onNineDotSliderChanged(float value);
    }

    private NineDotSliderListener mListener;

    private GestureDetector gestureDetector;
    private Paint mPaint;
    private RectF mFrame;

    private float mWidth, mHeight;
    /**
     * Last value handed to the listener; -1 lies outside [0, 1], so the first real value always
     * counts as a change.
     */
    private float prevNormalizedValue = -1;
    private float normalizedValue;

    /**
     * One sixteenth: the stops sit two divisors apart, at multiples of 0.125, and one divisor
     * marks the halfway point used when snapping.
     */
    private static final float H_DIVISOR       = .0625f;
    private static final float H_VALUE_0       = 0;
    private static final float H_VALUE_1       = H_DIVISOR * 2;
    private static final float H_VALUE_2       = H_DIVISOR * 4;
    private static final float H_VALUE_3       = H_DIVISOR * 6;
    private static final float H_VALUE_4       = H_DIVISOR * 8;
    private static final float H_VALUE_5       = H_DIVISOR * 10;
    private static final float H_VALUE_6       = H_DIVISOR * 12;
    private static final float H_VALUE_7       = H_DIVISOR * 14;
    private static final float H_VALUE_8       = 1;
    /**
     * Used as the thumb circle's radius and, in raw pixels, as the touch tolerance; it is treated
     * as dp only when computing the padding.
     */
    private static final int   THUMB_RADIUS    = 60;
    private static final int   DOT_RADIUS      = 20;
    private static final int   LINE_HEIGHT     = 2;
    private static final int   COLOR           = Color.parseColor("#ffCCCCCC");
    private static final float CENTER          = .5f;
    private static final int   RED             = Color.parseColor("#ffB71F2D");

    /**
     * Total horizontal inset in pixels, half on each side, so the end stops and thumb are not cut
     * off at the edges.
     */
    private int                padding;

    public NineDotSlider(Context context)
    {
        super(context);
        init();
    }

    public NineDotSlider(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public NineDotSlider(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void setListener(NineDotSliderListener listener)
    {
        mListener = listener;
    }

    public void init()
    {
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener()
        {
            @Override
            public void onShowPress(MotionEvent arg0)
            {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent arg0)
            {
                return false;
            }

            @Override
            public boolean onScroll(MotionEvent arg0, MotionEvent e2, float arg2, float arg3)
            {
                // The value follows the finger on every scroll step, whether or not a listener is
                // set.
                setNormalizedValue(screenToNormalizedX(e2.getX()));
                if (mListener != null)
                {
                    if (normalizedValue != prevNormalizedValue)
                    {
                        mListener.onNineDotSliderChanged(normalizedValue);
                        prevNormalizedValue = normalizedValue;
                    }
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent arg0)
            {
            }

            @Override
            public boolean onFling(MotionEvent arg0, MotionEvent arg1, float arg2, float arg3)
            {
                return false;
            }

            @Override
            public boolean onDown(MotionEvent arg0)
            {
                // Returning false for a touch away from the thumb makes the view drop the rest of
                // that gesture, so only drags that begin on the thumb move it.
                return evalPressedThumb(arg0.getX());
            }
        });
    }


    @Override
    public void onSizeChanged (int w, int h, int oldw, int oldh)
    {
        mWidth = getWidth();
        mHeight = getHeight();
        padding = PixelUtil.dpToPx(getContext(), THUMB_RADIUS);
        // The bar spans from the first stop to the last and is 2 × LINE_HEIGHT = 4 px tall,
        // centered vertically.
        mFrame = new RectF(normalizedToScreenX(0), mHeight/2f - LINE_HEIGHT, normalizedToScreenX(1), mHeight/2f + LINE_HEIGHT);
        mPaint = new Paint();
        // Every size change puts the thumb back at the center, replacing any value set earlier.
        normalizedValue = CENTER;
        if (getHeight() != 0)
        {
            mWidth = getWidth();
            mHeight = getHeight();

        }
        mPaint.setColor(COLOR);
        mPaint.setStrokeWidth(4);
    }

    @Override
    protected synchronized void onDraw(Canvas canvas)
    {
        if (mFrame != null)
        {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(COLOR);
            // A disabled view draws the bar and dots at 50 of 255 opacity.
            mPaint.setAlpha(isEnabled() ? 255 : 50);
            canvas.drawRect(mFrame, mPaint);
            canvas.drawCircle(normalizedToScreenX(0),      mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_1), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_2), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_3), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_4), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_5), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_6), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_7), mHeight / 2f, DOT_RADIUS, mPaint);
            canvas.drawCircle(normalizedToScreenX(H_VALUE_8), mHeight / 2f, DOT_RADIUS, mPaint);

            mPaint.setStyle(Paint.Style.STROKE);
            // The activated state turns the thumb red; clampPosition clears it on release.
            if (isActivated())
            {
                mPaint.setColor(RED);
            }
            canvas.drawCircle(normalizedToScreenX(normalizedValue), mHeight / 2f, THUMB_RADIUS, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean result = false;
        if (isEnabled())
        {
            result = gestureDetector.onTouchEvent(event);
            // Snapping happens when the finger lifts, after the detector has processed the up
            // event.
            if (event.getAction() == MotionEvent.ACTION_UP)
            {
                clampPosition();
                if (mListener != null)
                {
                    if (normalizedValue != prevNormalizedValue)
                    {
                        mListener.onNineDotSliderChanged(normalizedValue);
                        prevNormalizedValue = normalizedValue;
                    }
                }
            }
        }
        return result;
    }

    private float screenToNormalizedX(float screenCoord)
    {
        float value;
        // Guards against a zero or negative span when the view is no wider than the padding.
        if (mWidth <= padding)
        {
            value = 0;
        }
        else
        {
            // Example with width 1000 and padding 180: x = 500 gives (500 − 90) / 820 = 0.5. Any
            // x below 90 gives 0.
            value = (screenCoord - padding/2) / (mWidth - padding);
            value = Math.min(1f, Math.max(0, value));
        }
        return value;
    }

    private boolean evalPressedThumb(float touchX)
    {
        boolean pressed = false;
        // Only horizontal distance is checked. With width 1000, padding 180 and value 0.5, the
        // thumb is at x = 500, so a press anywhere from x = 440 to 560 grabs it.
        if (Math.abs(touchX - normalizedToScreenX(normalizedValue)) <= THUMB_RADIUS)
        {
            pressed = true;
        }
        return pressed;
    }

    /**
     * Maps 0 to padding/2 and 1 to width − padding/2; with width 1000 and padding 180, the stops
     * fall 102.5 px apart, from 90 to 910.
     */
    private float normalizedToScreenX(double value)
    {
        return (float) (padding/2 + (mWidth - padding) * value);
    }

    /**
     * Clamps and redraws, but does not notify the listener or snap to a stop.
     */
    public void setNormalizedValue(float value)
    {
        normalizedValue = Math.max(0, Math.min(1f, value));
        invalidate();
    }

    /**
     * Snaps to the nearest stop by testing intervals from the top down, and a value exactly
     * halfway between two stops goes to the lower one. Example: 0.8125 lies in (0.75, 0.8125] and
     * becomes 0.75, while 0.82 lies in (0.8125, 0.875] and becomes 0.875.
     */
    private void clampPosition()
    {
        if(normalizedValue > H_VALUE_7 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_8;
        }
        else if(normalizedValue > H_VALUE_7)
        {
            normalizedValue = H_VALUE_7;
        }
        else if(normalizedValue > H_VALUE_6 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_7;
        }
        else if(normalizedValue > H_VALUE_6)
        {
            normalizedValue = H_VALUE_6;
        }
        else if(normalizedValue > H_VALUE_5 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_6;
        }
        else if(normalizedValue > H_VALUE_5)
        {
            normalizedValue = H_VALUE_5;
        }
        else if(normalizedValue > H_VALUE_4 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_5;
        }
        else if(normalizedValue > H_VALUE_4)
        {
            normalizedValue = H_VALUE_4;
        }
        else if(normalizedValue > H_VALUE_3 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_4;
        }
        else if(normalizedValue > H_VALUE_3)
        {
            normalizedValue = H_VALUE_3;
        }
        else if(normalizedValue > H_VALUE_2 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_3;
        }
        else if(normalizedValue > H_VALUE_2)
        {
            normalizedValue = H_VALUE_2;
        }
        else if(normalizedValue > H_VALUE_1 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_2;
        }
        else if(normalizedValue > H_VALUE_1)
        {
            normalizedValue = H_VALUE_1;
        }
        else if(normalizedValue > H_VALUE_0 + H_DIVISOR)
        {
            normalizedValue = H_VALUE_1;
        }
        else
        {
            normalizedValue = H_VALUE_0;
        }

        // Clears the red thumb highlight and redraws at the snapped position.
        setActivated(false);
        invalidate();

    }
}
