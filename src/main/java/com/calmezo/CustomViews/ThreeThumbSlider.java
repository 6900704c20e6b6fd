/*
 * Draws a horizontal track with three draggable thumb drawables and moves them by touch, pushing
 * neighbours so that at least MIN_SEPARATION stays between them. Each thumb's position is kept as
 * a 0..1 fraction of the track. onDraw maps these fractions to pixels with normalizedToScreenX and
 * prints each one as a value between mMinValue and mMaxValue. onTouchEvent maps the touch x back
 * with screenToNormalizedX and passes it to setNormalizedValues for the thumb chosen on
 * ACTION_DOWN. Listeners receive the three fractions while a thumb is moved and when it is
 * released. onSizeChanged has to run before the first onDraw, because it creates the rectangle the
 * thumbs are drawn into.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.calmezo.Utils.TypefaceUtil;
import com.prirevex.alpha.R;

import java.util.Locale;

public class ThreeThumbSlider extends AppCompatImageView {
    /**
     * Value of pressedThumb when a touch starts farther than getHeight() pixels from every thumb;
     * later moves in that gesture then change nothing.
     */
    private static final int NO_THUMB = -1;
    private static final int THUMB_0 = 0;
    private static final int THUMB_1 = 1;
    private static final int THUMB_2 = 2;
    /**
     * Used both as the track's height in pixels (the track spans y 0 to 8) and as the paint stroke
     * width.
     */
    private static final int THUMB_STROKE = 8;
    /**
     * Minimum gap between neighbouring thumbs as a fraction of the track, so on a 960-pixel track
     * the thumbs stay at least 144 pixels apart.
     */
    private static final float MIN_SEPARATION = 0.15f;
    /**
     * Left padding, read on the first draw and applied at both ends of the track.
     */
    private int padding = 0;
    /**
     * Rectangle reused for every track segment; its top and bottom stay fixed, and only left and
     * right change per segment.
     */
    private RectF mFrame;
    // user interaction variables
    private boolean mIsDragging;
    /**
     * X of the touch that started the gesture, or of the pointer that most recently became active.
     */
    private float mDownMotionX;
    private int pressedThumb; // which thumb is pressed
    private int mScaledTouchSlop;
    /**
     * Id rather than index of the followed pointer; it is turned into an index with
     * findPointerIndex on each event, because indices shift when other pointers go down or up.
     */
    private int mActivePointerId;
    /**
     * Extracts the pointer index from the action word, e.g. action 0x0105 gives index 1.
     */
    private static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00, ACTION_POINTER_INDEX_SHIFT = 8;

    /**
     * Thumb positions as fractions of the track from 0 (left) to 1 (right); setNormalizedValues
     * keeps them apart, but setCurrentValue does not.
     */
    private double normalizedXValueThumb0;
    private double normalizedXValueThumb1;
    private double normalizedXValueThumb2;
    // minimum and maximum values of the range
    private float mMinValue;
    private float mMaxValue;
    private int mHighlightColor;
    private int mMidColor;
    private int mWhiteColor;
    /**
     * Stays 0 until setTextSize is called, and is copied into mPaint only on the first draw, so it
     * should be set before the view is first drawn.
     */
    private float mTextSize;
    // drawables and canvas
    private Drawable mLeftDrawable;
    private Drawable mCenterDrawable;
    private Drawable mRightDrawable;
    /**
     * Square of side getHeight() created in onSizeChanged; onDraw moves its left and right so that
     * it is centred on each thumb in turn.
     */
    private Rect mBounds;
    private ThreeThumbSliderListener mListener;
    private Path mPath;
    // our internal Paint object
    private Paint mPaint;

    // ////////////// Constructors ///////////////////

    public ThreeThumbSlider(final Context context) {
        // Passes null attributes, so init reads only the default values.
        this(context, null);
    }

    public ThreeThumbSlider(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ThreeThumbSlider(final Context context, final AttributeSet attrs,
                            final int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    // sets bounds of slider
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        super.onSizeChanged(w, h, oldW, oldH);

        // Only the vertical extent (0 to h) matters here; onDraw overwrites left and right for
        // each thumb.
        mBounds = new Rect(0, 0, h, h);
    }

    // initialize all variables from attrs, set default values
    private void init(final AttributeSet attrs) {
        // load our custom slider attributes from attrs.xml

        final TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SliderAttributes, 0, 0);
        // Highlight colour comes from index 3 of SliderAttributes and is red if unset; indices 6
        // and 7 give the integer range, which defaults to 0..100.
        mHighlightColor = a.getColor(3, Color.RED);
        mMinValue = a.getInt(6, 0);
        mMaxValue = a.getInt(7, 100);
        a.recycle();

        mMidColor = getContext().getResources().getColor(R.color.gray_soft);
        mWhiteColor = getContext().getResources().getColor(R.color.calmezo_white);
        mScaledTouchSlop = ViewConfiguration.get(getContext())
                .getScaledTouchSlop();
        // initialize progress over whole width
        normalizedXValueThumb0 = 0;
        // The thumbs start at the left end, the middle and the right end, 0.5 apart, so the
        // separation rule already holds.
        normalizedXValueThumb1 = 0.5;
        normalizedXValueThumb2 = 1;
        mLeftDrawable = getContext().getResources().getDrawable(
                R.drawable.teardrop_black);
        mCenterDrawable = getContext().getResources().getDrawable(R.drawable.teardrop_gray);
        mRightDrawable = getContext().getResources().getDrawable(R.drawable.teardrop_white);
    }

    // the event listener for when a slider is dragged
    public void setOnThreeThumbSliderListener(ThreeThumbSliderListener l) {
        mListener = l;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
    }

    // all canvas drawing done here
    @Override
    protected synchronized void onDraw(final Canvas canvas) {
        // Paint and frame are built once on the first draw, so a padding or text size changed
        // later does not reach them.
        if (mFrame == null) {
            padding = getPaddingLeft();
            // Track strip from y 0 to THUMB_STROKE, inset by the left padding at both ends.
            mFrame = new RectF(padding, 0, getWidth() - padding, THUMB_STROKE);
            mPaint = new Paint();
            mPath = new Path();
            mPaint.setStrokeWidth(THUMB_STROKE);
            mPaint.setColor(mMidColor);
            mPaint.setTextSize(mTextSize);
            mPaint.setTypeface(TypefaceUtil.getBoldFont(getContext()));
            mPaint.setTextAlign(Paint.Align.CENTER);
        }

        // draw each thumb
        final float leftThumbX = normalizedToScreenX(normalizedXValueThumb0);
        final float centerThumbX = normalizedToScreenX(normalizedXValueThumb1);
        final float rightThumbX = normalizedToScreenX(normalizedXValueThumb2);

        // Base layer: the whole track in mMidColor, with the coloured segments painted over it.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mMidColor);
        // full range
        mFrame.left = padding;
        mFrame.right = getWidth() - padding;
        canvas.drawRect(mFrame, mPaint);

        // Highlight from the left end to thumb 0, drawn only once thumb 0 has left position 0.
        mPaint.setColor(mHighlightColor);
        if (normalizedXValueThumb0 > 0) {
            mFrame.left = padding;
            mFrame.right = leftThumbX;
            canvas.drawRect(mFrame, mPaint);
        }
        // The middle segment runs between the view's horizontal centre and thumb 1, on whichever
        // side thumb 1 sits, at alpha 100 of 255 so it shows as a translucent highlight; at
        // exactly 0.5 nothing is drawn.
        mPaint.setAlpha(100);
        if (normalizedXValueThumb1 < 0.5) {
            mFrame.left = centerThumbX;
            mFrame.right = getWidth() / 2;
            canvas.drawRect(mFrame, mPaint);
        } else if (normalizedXValueThumb1 > 0.5){
            mFrame.left = getWidth() / 2;
            mFrame.right = centerThumbX;
            canvas.drawRect(mFrame, mPaint);
        }

        // Restores full opacity, since setAlpha changed the paint's colour, before the right
        // segment is drawn.
        mPaint.setAlpha(255);
        // Highlight from thumb 2 to the right end, drawn only while thumb 2 is short of 1.
        if (normalizedXValueThumb2 < 1) {
            mFrame.left = rightThumbX;
            mFrame.right = getWidth() - padding;
            canvas.drawRect(mFrame, mPaint);
        }

        mPaint.setColor(mMidColor);
        // Each drawable fills a square of side getHeight() centred on its thumb x, so a thumb at 0
        // or 1 reaches half that width past the end of the track.
        mBounds.left = (int) leftThumbX - getHeight() / 2;
        mBounds.right = (int) leftThumbX + getHeight() / 2;
        mLeftDrawable.setBounds(mBounds);
        mLeftDrawable.draw(canvas);

        mBounds.left = (int) centerThumbX - getHeight() / 2;
        mBounds.right = (int) centerThumbX + getHeight() / 2;
        mCenterDrawable.setBounds(mBounds);
        mCenterDrawable.draw(canvas);

        mBounds.left = (int) rightThumbX - getHeight() / 2;
        mBounds.right = (int) rightThumbX + getHeight() / 2;
        mRightDrawable.setBounds(mBounds);
        mRightDrawable.draw(canvas);

        // draw the value of each thumb on top of it
        final String formatter = "%.0f";
        // Values are rounded to whole numbers in a fixed locale; fraction 0.333 with range 0..100
        // shows 33. The baseline at half height plus half the text size puts the digits roughly at
        // the vertical centre of each thumb.
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(Color.WHITE);
        canvas.drawText(String.format(Locale.US, formatter, (float) getCurrentValue(normalizedXValueThumb0)),
                leftThumbX,
                getHeight()/2  + mTextSize/2f,
                mPaint); //THUMB_0
        mPaint.setColor(Color.BLACK);
        canvas.drawText(String.format(Locale.US, formatter, (float) getCurrentValue(normalizedXValueThumb1)),
                centerThumbX,
                getHeight()/2  + mTextSize/2f,
                mPaint); //THUMB_1
        canvas.drawText(String.format(Locale.US, formatter, (float) getCurrentValue(normalizedXValueThumb2)),
                rightThumbX,
                getHeight()/2  + mTextSize/2f,
                mPaint); //THUMB_2
    }

    // resposible for choosing how the sliders are pressed to callback
    // activity to actually move them visually
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        // A disabled slider returns false so the events go to other views.
        if (!isEnabled()) {
            return false;
        }

        final int pointerIndex;
        final int action = event.getAction();
        // Masking strips the pointer index bits so that pointer-down and pointer-up actions match
        // their cases.
        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotionX = event.getX(pointerIndex);

                // A press within getHeight() pixels of a thumb selects it; anywhere else
                // pressedThumb becomes NO_THUMB.
                pressedThumb = evalPressedThumb(mDownMotionX);
                setPressed(true);
                invalidate();
                // Dragging starts at once and the chosen thumb jumps to the touch x, so a press
                // near a thumb moves it to that spot.
                onStartTrackingTouch();
                trackTouchEvent(event);
                attemptClaimDrag();

                break;
            case MotionEvent.ACTION_MOVE:
                if (pressedThumb != NO_THUMB) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                    } else {
                        // Scroll to follow the motion event
                        pointerIndex = event.findPointerIndex(mActivePointerId);
                        final float x = event.getX(pointerIndex);

                        if (Math.abs(x - mDownMotionX) > mScaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }
                    // Listeners receive 0..1 fractions, not values in mMinValue..mMaxValue, and
                    // are called on each move while a thumb is pressed.
                    if (mListener != null) {
                        mListener.onThreeThumbSliderListenerDragged(normalizedXValueThumb0,
                                normalizedXValueThumb1, normalizedXValueThumb2);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                pointerIndex = event.findPointerIndex(mActivePointerId);
                if (pressedThumb != NO_THUMB) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                        setPressed(false);
                    } else {
                        // Touch up when we never crossed the touch slop threshold
                        // should
                        // be interpreted as a tap-seek to that location.
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                    }
                    if (mListener != null) {
                        mListener.onThreeThumbSliderListenerDragged(normalizedXValueThumb0,
                                normalizedXValueThumb1, normalizedXValueThumb2);
                    }
                }
                invalidate();
                // Clearing the pressed thumb means that moves without a new ACTION_DOWN change
                // nothing.
                pressedThumb = NO_THUMB;

                break;
            // Cancel stops dragging but keeps pressedThumb; the next ACTION_DOWN replaces it.
            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                invalidate();
                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new pointer takes over: its x becomes the drag origin, and later moves
                // follow it.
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
        }
        // Events are consumed while the view is enabled, so it keeps receiving the rest of the
        // gesture.
        return true;
    }

    /**
     * Takes values in mMinValue..mMaxValue, e.g. 25 with range 0..100 becomes fraction 0.25.
     * Nothing is clamped and no separation is enforced here, unlike in setNormalizedValues.
     */
    public void setCurrentValue(double xValue0, double xValue1, double xValue2) {

        // Convert the new x value into a normalized representation
        normalizedXValueThumb0 = (xValue0 - mMinValue) / (mMaxValue - mMinValue);
        normalizedXValueThumb1 = (xValue1 - mMinValue) / (mMaxValue - mMinValue);
        normalizedXValueThumb2 = (xValue2 - mMinValue) / (mMaxValue - mMinValue);
        invalidate();
    }

    // Get the value from a normalized representation here.
    private double getCurrentValue(double normalizedXValue) {
        // Inverse of setCurrentValue: fraction 0.25 with range 0..100 gives 25.
        return mMinValue + (mMaxValue - mMinValue) * normalizedXValue;
    }

    /**
     * Moves the pressed thumb to the active pointer's x and returns whether a thumb was pressed.
     */
    private boolean trackTouchEvent(final MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(mActivePointerId);
        final float x = event.getX(pointerIndex);

        boolean answer;

        if (pressedThumb != NO_THUMB) {
            setNormalizedValues(pressedThumb, screenToNormalizedX(x));

            answer = true;
        } else {
            answer = false;
        }

        return answer;
    }

    // / converts screen pixel to "slider range" value between 0 and 1
    private double screenToNormalizedX(float screenCoord) {
        // Example: width 1000, padding 20 and touch x 260 give (260 - 20) / 960 = 0.25; touches
        // beyond either end clamp to 0 or 1. If the padding leaves no track width, 0 is returned
        // instead of dividing by zero or a negative width.
        int width = getWidth();
        double result = 0;
        if (width > padding * 2) {
            result = (screenCoord - padding) / (width - padding * 2);
            return Math.min(1, Math.max(0, result));
        } else {
            return result;
        }
    }

    // / decides which sliders are being pressed (have relevant tap registered)
    private int evalPressedThumb(float touchX) {
        // Thumbs are tested in the order 0, 1, 2, and the first one within getHeight() pixels
        // wins, so overlapping zones go to the left thumb. With width 1000, padding 20, height 100
        // and thumbs 0 and 1 at x 20 and 164, a touch at 120 selects thumb 0 although thumb 1 is
        // nearer.
        int result = NO_THUMB;
        if (Math.abs(touchX - normalizedToScreenX(normalizedXValueThumb0)) <= getHeight()) {
            result = 0;
        } else if (Math.abs(touchX - normalizedToScreenX(normalizedXValueThumb1)) <= getHeight()) {
            result = THUMB_1;
        } else if (Math.abs(touchX - normalizedToScreenX(normalizedXValueThumb2)) <= getHeight()) {
            result = THUMB_2;
        }
        return result;
    }

    // / converts "slider range" value between 0 and 1 to screen pixel for
    // drawing
    float normalizedToScreenX(double normalizedCoord) {
        // Inverse of screenToNormalizedX without clamping; fraction 0.5 with width 1000 and
        // padding 20 gives x 500.
        return (float) (padding + (getWidth() - 2 * padding) * normalizedCoord);
    }

    private void onStartTrackingTouch() {
        // Only the drag flag changes; ACTION_MOVE calls trackTouchEvent while it is set.
        mIsDragging = true;
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
    }

    /**
     * Sets the normalized value of one thumb and pushes the other thumbs
     * so they stay at least MIN_SEPARATION apart.
     *
     * @param i      index of the thumb to move
     * @param xValue normalized value for that thumb
     */
    public void setNormalizedValues(int i, double xValue) {
        // Each thumb is clamped so that the others still fit beside it: thumb 0 to about 0..0.7,
        // thumb 1 to 0.15..0.85 and thumb 2 to 0.3..1. The neighbours are then pushed outward in
        // turn.
        switch (i) {
            case 0:
                // Example: with thumbs at 0.2, 0.5 and 0.9, moving thumb 0 to 0.45 gives 0.45, 0.6
                // and 0.9. Moving it to 0.8 clamps it to 0.7 and pushes the others to about 0.85
                // and 1.
                normalizedXValueThumb0 = Math.max(0, Math.min(1 - MIN_SEPARATION * 2, xValue));
                if (normalizedXValueThumb1 < normalizedXValueThumb0 + MIN_SEPARATION) {
                    normalizedXValueThumb1 = normalizedXValueThumb0 + MIN_SEPARATION;
                }
                if (normalizedXValueThumb2 < normalizedXValueThumb1 + MIN_SEPARATION) {
                    normalizedXValueThumb2 = normalizedXValueThumb1 + MIN_SEPARATION;
                }
                break;
            case 1:
                // Moving the middle thumb can push thumb 0 left and thumb 2 right, but only as far
                // as thumb 1's clamp allows, so neither of them leaves 0..1.
                normalizedXValueThumb1 = Math.max(MIN_SEPARATION, Math.min(1.0 - MIN_SEPARATION, xValue));
                if (normalizedXValueThumb0 > normalizedXValueThumb1 - MIN_SEPARATION) {
                    normalizedXValueThumb0 = normalizedXValueThumb1 - MIN_SEPARATION;
                }
                if (normalizedXValueThumb2 < normalizedXValueThumb1 + MIN_SEPARATION) {
                    normalizedXValueThumb2 = normalizedXValueThumb1 + MIN_SEPARATION;
                }
                break;
            case 2:
                // Mirror of case 0: thumb 1 is pushed left first, then thumb 0.
                normalizedXValueThumb2 = Math.max(MIN_SEPARATION * 2, Math.min(1, xValue));
                if (normalizedXValueThumb1 > normalizedXValueThumb2 - MIN_SEPARATION) {
                    normalizedXValueThumb1 = normalizedXValueThumb2 - MIN_SEPARATION;
                }
                if (normalizedXValueThumb0 > normalizedXValueThumb1 - MIN_SEPARATION) {
                    normalizedXValueThumb0 = normalizedXValueThumb1 - MIN_SEPARATION;
                }
                break;
        }
        // Any other index changes nothing but still triggers a redraw.
        invalidate();
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            // Stops a scrolling parent from intercepting the rest of this gesture, so it cannot
            // take over a horizontal drag.
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    /**
     * Called when a secondary pointer goes up; if it was the active pointer,
     * another pointer becomes the active one.
     *
     * @param event The pointer-up motion event.
     */
    private void onSecondaryPointerUp(MotionEvent event) {

        // Same index extraction as in ACTION_POINTER_DOWN.
        final int pointerIndex = (event.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = event.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionX = event.getX(newPointerIndex);
            mActivePointerId = event.getPointerId(newPointerIndex);
        }
    }

    /**
     * A callback that notifies clients when a thumb is dragged.
     */
    public interface ThreeThumbSliderListener {
        /**
         * Receives the three 0..1 fractions in thumb order, not the values shown on the thumbs.
         */
        void onThreeThumbSliderListenerDragged(double value1, double value2, double value3);
    }
}
