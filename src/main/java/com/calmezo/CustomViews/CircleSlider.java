/*
 * Draws a horizontal slider whose round thumb shows the current value as text, and turns touches
 * into thumb positions. The position is held as normalizedXValue in 0..1; getCurrentValue maps it
 * to the integer range read from SliderAttributes (0 to 100 by default), and normalizedToScreenX
 * maps it to pixels, with screenToNormalizedX as the inverse used while tracking touches.
 * onTouchEvent moves the thumb to the active pointer, invalidates so that onDraw repaints, and
 * reports the mapped value to the CircleSliderListener on each move and on release while pressed.
 * onDraw fills the track between the thumb and the centre in the highlight colour, so the value
 * reads as an offset from the midpoint.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

import java.util.Locale;

public class CircleSlider extends AppCompatImageView {
    /**
     * Bit layout Android uses to pack a pointer index into the action code: for
     * ACTION_POINTER_DOWN of the second pointer, action 0x0105 gives index 1.
     */
    private static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00, ACTION_POINTER_INDEX_SHIFT = 8;
    private static final int THUMB_STROKE = 8;
    private RectF mFrame;
    private int mColor;
    private int mHighlightColor;
    private Paint mPaint;
    /**
     * Thumb position as a fraction of the track, starting at 0.5; setNormalizedValues and touch
     * tracking keep it within 0..1, but setCurrentValue does not clamp it.
     */
    private double normalizedXValue;
    /**
     * Set by a down event and cleared on the next up; move and up events reposition the thumb only
     * while it is true.
     */
    private boolean pressedThumb;
    private float mMinValue;
    private float mMaxValue;
    /**
     * Horizontal inset of the track ends, set on the first draw to just under half the height so
     * the thumb circle fits at either end; it is 0 until then.
     */
    private int padding = 0;
    private int mScaledTouchSlop;
    private int mActivePointerId;
    /**
     * Set when tracking starts and cleared on release or cancel; on a move, it decides between
     * continuous tracking and the touch-slop check.
     */
    private boolean mIsDragging;
    private float mDownMotionX;
    private float mTextSize;
    private CircleSliderListener mListener;

    /**
     * *******************************************************************************************************************
     * <<Initializers>>
     * ********************************************************************************************************************
     */
    public CircleSlider(final Context context) {
        // Delegates with null attributes, so init applies every default.
        this(context, null);
    }

    public CircleSlider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public CircleSlider(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    private void init(final AttributeSet attrs) {
        final TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SliderAttributes, 0, 0);
        // Styleable indexes 2, 3, 6 and 7 hold the colours and the integer range. The defaults
        // apply where an attribute is absent, and to a slider built in code.
        mColor = a.getColor(2, Color.GRAY);
        mHighlightColor = a.getColor(3, Color.RED);
        mMinValue = (float) a.getInt(6, 0);
        mMaxValue = (float) a.getInt(7, 100);
        a.recycle();
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());

        // Distance in pixels a finger may move before a move counts as a drag.
        mScaledTouchSlop = configuration.getScaledTouchSlop();
        normalizedXValue = .5;
    }

    public void setOnCircleSliderListener(CircleSliderListener listener) {
        mListener = listener;
    }

    public void setTextSize(float textSize) {
        // Read only when onDraw first builds its paint, so a size set after the first draw has no
        // effect.
        mTextSize = textSize;
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        // Frame, paint and padding are built once from the size at the first draw and are not
        // rebuilt if the view is resized later; the frame is an 8 px tall strip centred
        // vertically.
        if (mFrame == null) {
            mFrame = new RectF(0, getHeight() / 2 - 4, getWidth(), getHeight() / 2 + 4);
            mPaint = new Paint();
            mPaint.setStrokeWidth(THUMB_STROKE);
            mPaint.setColor(mColor);
            mPaint.setTextSize(mTextSize);
            mPaint.setTypeface(TypefaceUtil.getBoldFont(getContext()));
            padding = getHeight() / 2 - 1;
        }

        final float screenCoordinate = normalizedToScreenX(normalizedXValue);
        String format;
        mPaint.setStyle(Paint.Style.FILL);
        // Grey track left of the thumb, stopping half the height short of the thumb's centre so it
        // does not run under the circle; it is skipped when the thumb is near the left end.
        mFrame.left = padding;
        mFrame.right = screenCoordinate - getHeight() / 2;
        if (mFrame.left < mFrame.right) {
            canvas.drawRect(mFrame, mPaint);
        }
        // Grey track right of the thumb, trimmed the same way on the other side.
        mFrame.right = getWidth() - padding;
        mFrame.left = screenCoordinate + getHeight() / 2;
        if (mFrame.left < mFrame.right) {
            canvas.drawRect(mFrame, mPaint);
        }
        mPaint.setColor(mHighlightColor);
        // The highlight spans the track between the thumb and the view's centre: at or left of
        // centre, it runs from the thumb's right edge to the middle and the value gets no plus
        // sign; right of centre, it runs from the middle to the thumb's left edge and the value
        // gets an explicit plus. With a range of -10 to 10, 0.75 reads +5.0 and 0.25 reads -5.0.
        if (normalizedXValue <= .5) {
            format = "%.1f";
            mFrame.left = screenCoordinate + getHeight() / 2;
            mFrame.right = getWidth() / 2;
            if (mFrame.left < mFrame.right) {
                canvas.drawRect(mFrame, mPaint);
            }
        } else {
            format = "+%.1f";
            mFrame.left = getWidth() / 2;
            mFrame.right = screenCoordinate - getHeight() / 2;
            if (mFrame.left < mFrame.right) {
                canvas.drawRect(mFrame, mPaint);
            }
        }
        mPaint.setColor(Color.BLACK);
        mPaint.setTextAlign(Paint.Align.CENTER);
        // The value text is centred on the thumb; adding a third of the text size to the middle
        // lowers the baseline so the digits sit roughly centred vertically.
        canvas.drawText(String.format(Locale.US, format, (float) getCurrentValue(normalizedXValue)), screenCoordinate, getHeight() / 2 + mTextSize / 3, mPaint);
        // The track colour is restored here because the next onDraw starts its grey track without
        // setting a colour.
        mPaint.setColor(mColor);
        mPaint.setStyle(Paint.Style.STROKE);
        // The thumb outline's radius is half the height minus 4, so its 8 px stroke reaches the
        // view's top and bottom edges.
        canvas.drawCircle(screenCoordinate, getHeight() / 2, getHeight() / 2 - 4, mPaint);
    }

    /**
     * Handles thumb selection and movement.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled slider returns false, so it does not receive the rest of the gesture.
        if (!isEnabled()) {
            return false;
        }

        final int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                final int pointerIndex;
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotionX = event.getX(pointerIndex);
                // A down anywhere selects the thumb, starts tracking and jumps the thumb straight
                // to the finger; claiming the drag keeps a scrolling parent from taking the
                // gesture.
                pressedThumb = true;
                setPressed(true);
                invalidate();
                onStartTrackingTouch();
                trackTouchEvent(event);
                attemptClaimDrag();
                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                    } else {
                        // Start dragging once the touch slop has been exceeded
                        final int activePointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(activePointerIndex);

                        if (Math.abs(x - mDownMotionX) > mScaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }
                    // The listener is told on every move while pressed, including before the slop
                    // is crossed.
                    if (mListener != null) {
                        mListener.onCircleListenerDragged(getCurrentValue(normalizedXValue));
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pressedThumb) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                        setPressed(false);
                    } else {
                        // Touch up when we never crossed the touch slop threshold should
                        // be interpreted as a tap-seek to that location.
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                    }
                    if (mListener != null) {
                        mListener.onCircleListenerDragged(getCurrentValue(normalizedXValue));
                    }
                }
                // pressedThumb is cleared on every up, so a later move without a new down is
                // ignored.
                invalidate();
                pressedThumb = false;

                break;
            case MotionEvent.ACTION_POINTER_DOWN: {
                // The pointer that just went down becomes the active one, so the thumb follows the
                // newest finger.
                final int index = (action & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
                mDownMotionX = event.getX(index);
                mActivePointerId = event.getPointerId(index);
                invalidate();
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // Cancel ends tracking but leaves pressedThumb set and does not notify the
                // listener.
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Consumes every event while enabled, so the whole gesture keeps arriving here.
        return true;
    }

    public void setCurrentValue(final double value) {
        // Inverse of getCurrentValue: with a range of 0 to 100, a value of 25 gives 0.25; a value
        // outside the range is not clamped and places the thumb beyond the track.
        normalizedXValue = (value - mMinValue) / (mMaxValue - mMinValue);
        invalidate();
    }

    private double getCurrentValue(double normalizedValue) {
        // Maps a fraction to the range: 0.5 of 0 to 100 gives 50.0.
        return mMinValue + (mMaxValue - mMinValue) * normalizedValue;
    }

    /**
     * Tracks touch events for thumb movement.
     */
    private boolean trackTouchEvent(MotionEvent event) {
        // Reads the active pointer's x, so after pointer changes the thumb follows that pointer.
        int pointerIndex = event.findPointerIndex(mActivePointerId);
        final float x = event.getX(pointerIndex);

        if (pressedThumb) { // Translate the touch position to a value
            setNormalizedValues(screenToNormalizedX(x));
            return true;
        }
        return false;
    }

    /**
     * Converts a coordinate in screen space to a value on the data axis.
     *
     * @param screenCoord The coordinate in screen space to convert.
     */
    private double screenToNormalizedX(final float screenCoord) {
        final int width = getWidth();
        if (width <= 2 * padding) {
            // prevent crash if layout is not complete yet
            return 0;
        }

        // Subtracts the inset, divides by the usable width, then clamps: a 500 by 60 view has
        // padding 29, so x = 250 maps to (250 - 29) / 442 = 0.5, and x = 10 clamps to 0.
        double result = (screenCoord - padding) / (width - 2 * padding);
        return Math.min(1.0, Math.max(0.0, result));
    }

    /**
     * Converts normalizedXValue on the data axis to a coordinate in screen space.
     */

    float normalizedToScreenX(final double normalizedCoord) {
        // Inverse of screenToNormalizedX: for the same 500 by 60 view, 29 + 0.5 * 442 = 250.
        return (float) (padding + normalizedCoord * (getWidth() - 2 * padding));
    }

    private void onStartTrackingTouch() {
        mIsDragging = true;
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
    }

    public void setNormalizedValues(final double valueX) {
        // Clamps to 0..1 and repaints; the listener is not notified.
        normalizedXValue = Math.max(0, Math.min(1, valueX));
        invalidate();
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            // Asks ancestors not to intercept the remaining events, so a scrolling parent cannot
            // take over the drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionX = ev.getX(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    public interface CircleSliderListener {
        /**
         * Called with the mapped value, not the 0..1 fraction.
         */
        void onCircleListenerDragged(double value);
    }
}
