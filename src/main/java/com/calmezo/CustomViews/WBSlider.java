/*
 * A vertical touch slider that paints a full-width white bar at normalizedValue, a position in
 * [0,1] with 0 at the top. A GestureDetector turns taps and drags into a new position from the
 * finger's y, redraws, and reports 1 minus that position to the listener. onSizeChanged sets the
 * bar height and the padding that the y mapping uses.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.prirevex.alpha.R;

public class WBSlider extends View {

    /**
     * 0 at the top, 1 at the bottom; getCurrentValue and setCurrentValue expose 1 minus this, so
     * callers see larger values higher up.
     */
    private float normalizedValue;
    private Paint mPaint;
    private RectF mFrame;
    private GestureDetector gestureDetector;
    private int mCursorHeight;
    private WBSliderListener mListener;

    private static final String TAG = WBSlider.class.getSimpleName();
    private static final float CURSOR_H = 0.028f;
    private static final float SLIDER_BACKGROUND_H = 0.87f;

    public WBSlider(Context context) {
        super(context);
        init();
    }

    public WBSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WBSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        normalizedValue = 0.5f;
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(getContext().getResources().getColor(R.color.calmezo_white));
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true lets the detector go on to report scrolls and taps, since
                // onTouchEvent passes its result back.
                return true;
            }

            @Override
            public void onShowPress(MotionEvent e) {

            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                setNormalizedValues(screenToNormalizedY(e.getY()));

                if (mListener != null)
                    mListener.onWBSliderDragged(getCurrentValue());
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                Log.d(TAG, "WBSlider scroll");
                // e2 is the latest event, so the bar follows the finger.
                setNormalizedValues(screenToNormalizedY(e2.getY()));

                if (mListener != null)
                    mListener.onWBSliderDragged(getCurrentValue());
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {

            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {

        if (this.mFrame == null) {
            // Only the bottom is read, to size the bar; it spans 87% of the view height.
            mFrame = new RectF(0, 0, getWidth(), getHeight()*SLIDER_BACKGROUND_H);
        } else {
            mFrame.right = getWidth();
            mFrame.bottom = getHeight()*SLIDER_BACKGROUND_H;
        }

        // mCursorHeight also used as padding.
        mCursorHeight = (int) (mFrame.bottom * CURSOR_H);
        padding = mCursorHeight;

        // Example: height 1000 gives frame bottom 870, bar height (int)24.36 = 24 and padding 23.
        padding--;
    }

    // Padding to enable bottom and top values.
    private int padding = 0;

    @Override
    public void onDraw(Canvas canvas) {

        if (mPaint != null) {

            // t and b are equal, so the bar is mCursorHeight thick below this y; height 1000,
            // padding 23 and value 0.5 draw from 488.5 to 512.5.
            float t = normalizedToScreenY(normalizedValue);
            float b = normalizedToScreenY(normalizedValue);
            float height = mCursorHeight;
            canvas.drawRect(0, t , getWidth(), b + height, mPaint);
        }
    }

    public void setOnWBSliderListener(WBSliderListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    public interface WBSliderListener {
        void onWBSliderDragged(float value);
    }

    public void setCurrentValue(float currentValue) {
        // No clamping and no listener call; 0.8 stores 0.2, putting the bar near the top.
        this.normalizedValue = 1F - currentValue;
        invalidate();
    }

    public float getCurrentValue() {
        return 1F - this.normalizedValue;
    }

    /**
     * Converts a coordinate in screen space to the normalized value (from 0.0 to 1.0) [0.0;1.0].
     * Uses padding to enable finger to reach absolute min/max.
     */
    private float screenToNormalizedY(float f) {
        int height = getHeight();
        // Before layout, height and padding are both 0 and 0 is returned. Otherwise, with height
        // 1000 and padding 23, y 488.5 maps to 0.5 and y of 977 or more to 1.
        if (height > padding * 2) {
            final float result = (f / (height - padding));
            return Math.min(1f, Math.max(0f, result));
        } else {
            return 0;
        }
    }

    /**
     * Converts the given normalized value to a y coordinate.
     */
    float normalizedToScreenY(double normalizedCoord) {
        return (float) ((getHeight() - padding) * normalizedCoord);
    }

    public void setNormalizedValues(float f) {
        // Clamps and redraws but never notifies the listener; the gesture callbacks do that
        // themselves.
        normalizedValue = Math.max(0, Math.min(1, f));
        invalidate();
    }
}
