/*
 * Shows a vertical track with a circular knob at mCurrentValue, where 0 is the top and 1 the
 * bottom, and reports drag positions to a listener. A drag goes from the GestureDetector's
 * onScroll through screenToNormalized into mCurrentValue, then to the listener and invalidate.
 * onDraw maps the value back to pixels with normalizedToScreenY. onSizeChanged sets padding to
 * half the width, so the knob always stays inside the view, and clears the cached frame so the
 * next draw rebuilds it.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class VerticalSeekBar extends AppCompatImageView {

    private OnVerticalSeekBarChangeListener mListener;
    // The value starts at 0.5 until it is set or dragged.
    private float mCurrentValue = 0.5f;

    private RectF mWholeFrame;

    private Paint mPaint;

    /**
     * Equals the knob radius, so a value of 0 or 1 places the circle flush with the top or bottom
     * edge.
     */
    private  int padding;

    private int mColor = Color.parseColor("#ffF2F2F2");
    private static final int LINE_WIDTH = 2;



    public VerticalSeekBar(Context context) {
        super(context);
    }


    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public VerticalSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setOnVerticalSeekBarListener(OnVerticalSeekBarChangeListener listener) {
        this.mListener = listener;
    }

    public void setCurrentValue(float currentValue){
        this.mCurrentValue = currentValue;
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        padding = w/2;
        // Forces onDraw to rebuild the track rectangle and paint for the new size.
        mWholeFrame = null;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mWholeFrame == null) {
            mWholeFrame = new RectF(getWidth()/2 - LINE_WIDTH, 0, getWidth()/2 + LINE_WIDTH, getHeight());
            mPaint = new Paint();
            mPaint.setColor(mColor);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(200);
        }
        //top
        mWholeFrame.top = 0;
        // The track is drawn as two bars with a gap around the knob. With width 40, height 400 and
        // value 0.5, the knob centre is at 200, so this bar ends at 200-20-16=164.
        mWholeFrame.bottom = normalizedToScreenY(mCurrentValue)-getWidth()/2-2*8;//gap of 16 above the circle
        canvas.drawRect(mWholeFrame, mPaint);

        //circle
        canvas.drawCircle(getWidth()/2, normalizedToScreenY(mCurrentValue), (float)(getWidth()/2), mPaint);

        //bottom
        mWholeFrame.top = mWholeFrame.bottom+getWidth()+2*16;//gap of 16 below the circle
        mWholeFrame.bottom = getHeight();
        canvas.drawRect(mWholeFrame, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }


    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            // Returning true claims the gesture, so the detector goes on to deliver onScroll for
            // later moves.
            return true;
        }


        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            // Uses the finger's absolute Y rather than distanceY, so the knob jumps to follow the
            // finger.
            mCurrentValue = screenToNormalized(e2.getY());
            if (mListener != null) {
                mListener.onVerticalSeekBarValuesChanged(mCurrentValue);
            }
            invalidate();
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


    /**
     * Converts a screen coordinate to a normalized value.
     *
     * @param screenCoord The screen coordinate to convert to a normalized value.
     * @return The normalized value.
     */
    private float screenToNormalized(float screenCoord) {
        float normalized = 0;
        int height = getHeight();
        // If the view is no taller than the knob, the result is 0 and no division takes place.
        if (height <= padding * 2) {
            // prevent divison by zero, don't do anything
        } else {
            // With height 400 and padding 20, a touch at y=110 gives (110-20)/360=0.25. The result
            // is then clamped to 0..1.
            normalized = (screenCoord-padding) / (height-2*padding);
            normalized = Math.min(1f, Math.max(0f, normalized));// clamp range
        }
        return normalized;
    }


    /**
     * Converts a normalized value to a screen coordinate.
     *
     * @param normalizedCoord The normalized value to convert.
     * @return The screen coordinate that corresponds to the normalized value.
     */
    private float normalizedToScreenY(double normalizedCoord) {
        // Inverse of screenToNormalized. For example, 0.25 gives 20+360*0.25=110.
        return (float) (padding+(getHeight()-2*padding) * normalizedCoord);
    }

    public interface OnVerticalSeekBarChangeListener {

        void onVerticalSeekBarValuesChanged(float value);

    }

}
