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

/**
 * Horizontal range selector with a left and a right thumb whose positions are held as values in
 * [0, 1]. Dragging between the thumbs pans the whole range.
 */
public class TrimSeekBar extends AppCompatImageView {

    private static final int NO_THUMB_PRESSED = -1;
    private static final int RIGH_THUMB_PRESSED = 1;
    private static final int LEFT_THUMB_PRESSED = 0;


    private OnTrimSeekBarChangeListener mListener;
    private float mLeftValue;
    private float mRightValue;
    private float mNormalizedThumRadius;
    private float mThumbRadius;

    private RectF mWholeFrame;
    private RectF mThumbFrame;
    private int mThumPressed;

    private Paint mPaint;

    private static final float CORNER_RADIUS = 20.0f;
    private static final int STROKE = 15;

    private static final int BACKGROUND_STROKE_COLOR = Color.parseColor("#ff878787");
    private static final int COLOR = Color.parseColor("#ffF2F2F2");

    private int padding;


    public TrimSeekBar(Context context) {
        super(context);
    }


    public TrimSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public TrimSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    public void setOnTrimSeekBarListener(OnTrimSeekBarChangeListener listener) {
        this.mListener = listener;
    }

    /**
     * gets the current left trim value
     *
     * @return value
     */
    public float getLeftValue() {
        return mLeftValue;
    }

    /**
     * gets the current right trim value
     *
     * @return value
     */
    public float getRightValue() {
        return mRightValue;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (mWholeFrame == null) {
            // Setup waits for the first draw because it needs the laid-out size. The hit radius is
            // half the height as a fraction of the full width: height 60 and width 600 give 0.05.
            mNormalizedThumRadius = (getHeight() / 2f) / getWidth();
            mThumbRadius = getHeight() / 2;
            padding = getHeight() / 2;

            // STROKE / 2 is integer division, so the frame is inset 7 px at top and bottom.
            mWholeFrame = new RectF(padding, STROKE / 2, getWidth() - padding, getHeight() - STROKE / 2);
            mThumbFrame = new RectF(0, 0, mNormalizedThumRadius * 2, getHeight());

            // Values start as the full range on the first draw. Until then both getters return 0.
            mLeftValue = 0.0f;
            mRightValue = 1.0f;
            mPaint = new Paint();
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setAlpha(200);
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(STROKE);
        // The frame reaches half a thumb width past each value's screen position, so the thumbs
        // sit on its ends.
        mWholeFrame.left = normalizedToScreenX(mLeftValue) - mThumbRadius / 2;
        mWholeFrame.right = normalizedToScreenX(mRightValue) + mThumbRadius / 2;


        //draw stroke
        mPaint.setColor(COLOR);
        mPaint.setStrokeWidth(STROKE * 2);
        canvas.drawRoundRect(mWholeFrame, CORNER_RADIUS, CORNER_RADIUS, mPaint);


        //draw left thumb
        mPaint.setStyle(Paint.Style.FILL);
        mThumbFrame.top = 0;
        mThumbFrame.bottom = getHeight();
        mThumbFrame.left = mWholeFrame.left;
        mThumbFrame.right = mThumbFrame.left + mThumbRadius;
        canvas.drawRect(mThumbFrame, mPaint);


        // Must follow the thumb's drawRect, because drawThumbBars moves mThumbFrame on from where
        // the thumb was placed.
        drawThumbBars(canvas, true);


        //draw right thumb
        mPaint.setColor(COLOR);
        mThumbFrame.top = 0;
        mThumbFrame.bottom = getHeight();
        mThumbFrame.right = mWholeFrame.right;
        mThumbFrame.left = mThumbFrame.right - mThumbRadius;
        canvas.drawRect(mThumbFrame, mPaint);


        drawThumbBars(canvas, false);
    }

    /**
     * this should be called after you have drawn either the left
     * or right thumb. It draws the thumb handles.
     *
     * @param canvas    the canvas that is currently being drawn
     * @param leftThumb a flag to notify if the left thumb has just been drawn.
     */
    private void drawThumbBars(Canvas canvas, boolean leftThumb) {
        // Bars fill the middle half of the height. Height 120 gives a radius of 60: left thumb
        // bars start 7.5 and 22.5 px in, right thumb bars 20 and 35 px in, and each is STROKE
        // wide.
        mPaint.setColor(BACKGROUND_STROKE_COLOR);
        mThumbFrame.top = getHeight() * .25f;
        mThumbFrame.bottom = getHeight() * .75f;
        if (leftThumb) {
            //left bar
            mThumbFrame.left += mThumbRadius / 8;
            mThumbFrame.right = mThumbFrame.left + STROKE;
            canvas.drawRect(mThumbFrame, mPaint);
        } else {
            mThumbFrame.left += mThumbRadius / 3;
            mThumbFrame.right = mThumbFrame.left + STROKE;
            canvas.drawRect(mThumbFrame, mPaint);
        }
        //right bar
        mThumbFrame.left += mThumbRadius / 2 - STROKE;
        mThumbFrame.right = mThumbFrame.left + STROKE;
        canvas.drawRect(mThumbFrame, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event goes through the detector. Only scrolls move anything.
        return gestureDetector.onTouchEvent(event);
    }


    /**
     * Built in a field initializer, which runs after the superclass constructor, so getContext()
     * already has a value here.
     */
    private GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
        @Override
        public boolean onDown(MotionEvent e) {
            //check if a thumb has been pressed
            float point = screenToNormalized(e.getX());
            // The thumb chosen here stays fixed for the whole gesture. Returning true on down lets
            // the detector keep receiving the move events that follow.
            mThumPressed = checkThumbPressed(point);

            return true;
        }

        @Override
        public void onShowPress(MotionEvent e) {

        }

        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            return false;
        }

        //prevents normalized values from going off range
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            switch (mThumPressed) {

                case NO_THUMB_PRESSED:
                    // distanceX is the previous x minus the current x, so subtracting it moves the
                    // range with the finger. A pan that would push either end outside [0, 1] is
                    // dropped whole, which keeps the range width unchanged.
                    if (mLeftValue - distanceX / getWidth() < 0 || mRightValue - distanceX / getWidth() > 1) {
                        return true;
                    }
                    mLeftValue = mLeftValue - distanceX / getWidth();
                    mRightValue = mRightValue - distanceX / getWidth();
                    break;
                case LEFT_THUMB_PRESSED:
                    // Thumb drags follow the finger's absolute position, clamped to [0, 1].
                    mLeftValue = Math.min(screenToNormalized(e2.getX()), mRightValue);
                    break;
                case RIGH_THUMB_PRESSED:
                    mRightValue = Math.max(screenToNormalized(e2.getX()), mLeftValue);
                    break;
                default:
                    break;
            }
            if (mListener != null) {
                // The listener gets the right value only for a right-thumb drag. Left drags and
                // pans report the left value.
                mListener.onTrimSeekBarValuesChanged(mThumPressed == RIGH_THUMB_PRESSED ? mRightValue : mLeftValue);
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
     * checks if either the right or left trim handles have been pressed down
     *
     * @param point the normalized point to test against each thumb's radius
     * @return RIGH_THUMB_PRESSED or LEFT_THUMB_PRESSED or NO_THUMB_PRESSED
     */
    private int checkThumbPressed(float point) {
        // Left is tested first, so where both thumbs are in reach the left one wins. Before the
        // first draw the radius is 0 and nothing is hit.
        if (Math.abs(point - mLeftValue) < mNormalizedThumRadius) {
            return LEFT_THUMB_PRESSED;
        } else if (Math.abs(point - mRightValue) < mNormalizedThumRadius) {
            return RIGH_THUMB_PRESSED;
        }
        return NO_THUMB_PRESSED;
    }


    /**
     * Converts a screen coordinate to a normalized value.
     *
     * @param screenCoord The screen coordinate to convert to a normalized value.
     * @return The normalized value.
     */
    private float screenToNormalized(float screenCoord) {
        float normalized = 0;
        int width = getWidth();
        // Maps [padding, width - padding] onto [0, 1]. Width 600 and padding 30 turn x = 330 into
        // 300 / 540 ≈ 0.556. Returns 0 when there is no usable width, as before layout.
        if (width <= 2 * padding) {
            // prevent divison by zero, don't do anything
        } else {
            normalized = (screenCoord - padding) / (width - 2 * padding);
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
    private float normalizedToScreenX(double normalizedCoord) {
        // Inverse of screenToNormalized for values in [0, 1].
        return (float) (padding + (getWidth() - 2 * padding) * normalizedCoord);
    }


    public interface OnTrimSeekBarChangeListener {

        void onTrimSeekBarValuesChanged(float value);
    }
}
