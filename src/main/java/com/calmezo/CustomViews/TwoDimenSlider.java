package com.calmezo.CustomViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.prirevex.alpha.R;

/**
 * A single cursor positioned on two axes. Each axis is held as a value in [0, 1], and both start
 * at 0.5.
 */
public class TwoDimenSlider extends AppCompatImageView {

    private float normalizedYValue;
    private float normalizedXValue;


    private TwoDimenSliderListener mListener;

    private Paint mPaint;
    private RectF mFrame;

    private float mDownMotionY;

    private int mCursorSize;
    private static final float CURSOR_H = 0.085f;

    private static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00, ACTION_POINTER_INDEX_SHIFT = 8;
    private boolean pressedThumb;
    private int mActivePointerId;
    private int mScaledTouchSlop;
    private boolean mIsDragging;
    private  int padding = 0;

    public TwoDimenSlider(Context context) {
        super(context);
        init();
    }


    public TwoDimenSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }


    public TwoDimenSlider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    private void init() {
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        normalizedXValue = .5f;
        normalizedYValue = .5f;
    }


    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Paint and sizes exist only after the first size change. Height 400 gives a cursor radius
        // of (int) 34 / 4 = 8 and a stroke of 8.5, and the padding equals the cursor radius.
        if (mFrame == null) {
            mFrame = new RectF(0, 0, getWidth(), getHeight());
        } else {
            mFrame.bottom = getHeight();
            mFrame.right = getWidth();
        }

        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(getHeight() * CURSOR_H / 4);
        mPaint.setColor(getContext().getResources().getColor(R.color.calmezo_white));
        mCursorSize = (int) (getHeight() * CURSOR_H) / 4;
        padding = mCursorSize;
    }

    public void setTwoDimenSliderListener(TwoDimenSliderListener listener) {
        this.mListener = listener;
    }


    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawCircle(
                normalizedToScreenX(normalizedXValue),
                normalizedToScreenY(normalizedYValue),
                mCursorSize, mPaint);
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false so events fall through to the views below.
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:

                // On ACTION_DOWN there is one pointer, so this is its id. The down y is the
                // reference for the slop check.
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotionY = event.getY(pointerIndex);

                pressedThumb = true;

                // Tracking starts straight away on down, so later moves take the dragging branch
                // without waiting for the slop.
                onStartTrackingTouch();
                trackTouchEvent(event);

                // Stops parents such as scroll views from intercepting the rest of the gesture.
                attemptClaimDrag();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                    } else {
                        // start dragging once the touch slop is exceeded
                        pointerIndex = event.findPointerIndex(mActivePointerId);
                        float y = event.getY(pointerIndex);

                        // Only vertical travel counts toward the slop.
                        if (Math.abs(y - mDownMotionY) > mScaledTouchSlop) {
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }
                    // The listener hears every move while pressed, whether or not the values
                    // changed.
                    if (mListener != null) {
                        mListener.onTwoDimenSliderListenerDragged(normalizedXValue, normalizedYValue);
                    }
                }
                break;

            case MotionEvent.ACTION_UP:
                if (pressedThumb) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                    } else {
                        // Touch up when we never crossed the touch slop threshold should
                        // be interpreted as a tap-seek to that location.
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                    }
                    // The up position updates the values and the listener is called for it, after a
                    // drag as after a tap.
                    if (mListener != null) {
                        mListener.onTwoDimenSliderListenerDragged(normalizedXValue, normalizedYValue);
                    }
                }
                pressedThumb = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The newly pressed pointer is read from the action index and becomes the active
                // one.
                final int index = (action & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
                mDownMotionY = event.getY(index);
                mActivePointerId = event.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;

        }
        return true;
    }


    /**
     * Moves the cursor to the active pointer's position. Returns whether a redraw is needed.
     */
    private boolean trackTouchEvent(MotionEvent event) {

        final int activePointerIndex = event.findPointerIndex(mActivePointerId);
        final float y = event.getY(activePointerIndex);
        final float x = event.getX(activePointerIndex);

        boolean needsRedraw = false;

        if (pressedThumb) {
            setNormalizedValues(screenToNormalizedX(x), screenToNormalizedY(y));
            needsRedraw = true;
        }
        return needsRedraw;
    }


    /**
     * Maps [0, height - padding] onto [0, 1], clamped. Returns 0 when height <= 2 * padding.
     */
    private float screenToNormalizedY(float screenCoord) {
        float normalized = 0;
        int height = getHeight();
        if (height <= padding * 2) {
            // prevent divison by zero, don't do anything
        } else {
            normalized = (screenCoord) / (height - padding);
            normalized = Math.min(1f, Math.max(0f, normalized));// clamp range
        }
        return normalized;
    }


   /**
    * Converts a screen coordinate to a normalized value.
    *
    * @param screenCoord The screen coordinate to convert to a normalized value.
    * @return The normalized value.
    */
    private float screenToNormalizedX(float screenCoord) {
        // Width 400 and padding 8 turn x = 196 into 196 / 392 = 0.5. Same zero rule as the y axis.
        float normalized = 0;
        int width = getWidth();
        if (width <= padding * 2) {
            // prevent divison by zero, don't do anything
        } else {
            normalized = (screenCoord) / (width - padding);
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
    float normalizedToScreenY(double normalizedCoord) {
        // Inverse of screenToNormalizedY.
        float mAdjustedHeight = getHeight() - padding;
        return (float) (mAdjustedHeight * normalizedCoord);
    }

    /**
     * Converts a normalized value to a screen coordinate.
     *
     * @param normalizedCoord The normalized value to convert.
     * @return The screen coordinate that corresponds to the normalized value.
     */
    float normalizedToScreenX(double normalizedCoord) {
        float mAdjustedWidth = getWidth() - padding;
        return (float) (mAdjustedWidth * normalizedCoord);
    }


    private void onStartTrackingTouch() {
        mIsDragging = true;
    }


    private void onStopTrackingTouch() {
        mIsDragging = false;
    }


    public void setNormalizedValues(float valueX, float valueY) {
        // Clamps both axes to [0, 1] and redraws without calling the listener, so values set in
        // code are not echoed back.
        normalizedYValue = Math.max(0, Math.min(1, valueY));
        normalizedXValue = Math.max(0, Math.min(1, valueX));
        invalidate();
    }


    public interface TwoDimenSliderListener {

        void onTwoDimenSliderListenerDragged(float normalizedXvalue, float normalizedYvalue);
    }


    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }


    /**
     * When a secondary pointer goes up, we need to re-assign mActivePointerId.
     * This moves the active pointer to the next pointer.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        // Same bit layout as the pointer index mask and shift in MotionEvent.
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
        final int pointerId = ev.getPointerId(pointerIndex);

        if (pointerId == mActivePointerId) {
            // Hands over to whichever of the first two pointers stayed down: lifting index 0 makes
            // index 1 active.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionY = ev.getY(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }
}
