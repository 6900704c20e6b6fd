/*
 * Turns touch drags and animations into a rotation value, mDegrees, and draws a center mark plus
 * min and max marks that follow it. A press records the touch angle around the view's center. Once
 * the finger moves past the touch slop vertically, each move adds the change in that angle to
 * mDegrees, clamped to 0..90. Drags and the goTo animations rotate the paired ArcSliderBackground
 * and, if a listener is set, report mDegrees / 90. Releasing on a mark instead animates the mark
 * offsets or mDegrees, so that a mark lines up with the fixed center mark at 90 degrees.
 */
package com.calmezo.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ArcSlider extends AppCompatImageView {

    /**
     * Width in pixels of each drawn mark and the stroke thickness of the arrow paths; its integer
     * half, 5, is also the x offset in markToScreenX.
     */
    public static final int MARK_WIDTH = 10;
    /**
     * Half-size in pixels of the square hit box that evalPressedThumb puts around each mark.
     */
    private static final int MARK_THUMB = 100;

    /**
     * Milliseconds for a 90-degree animated move at speed 1; goTo and goToMark scale it by
     * distance and divide it by mSpeed.
     */
    private static final int DEFAULT_ANIM_DURATION = 20000;
    /**
     * Codes stored in pressedThumb; NO_MARK (-1) means free dragging, and the _H codes are the
     * arrows drawn at MIN_MARK_H_D and MAX_MARK_H_D.
     */
    private static final int NO_MARK = -1;
    private static final int CENTER_MARK = 0;
    private static final int MIN_MARK = 1;
    private static final int MAX_MARK = 2;
    private static final int MIN_MARK_H = 3;
    private static final int MAX_MARK_H = 4;
    /**
     * Range for mSpeed; setSpeed multiplies its factor by MAX_SPEED and raises results below
     * MIN_SPEED to it.
     */
    private final static int MAX_SPEED = 10;
    private final static int MIN_SPEED = 1;


    /**
     * Matches the bit layout of the pointer index packed into ACTION_POINTER_DOWN and
     * ACTION_POINTER_UP actions.
     */
    private final static int ACTION_POINTER_INDEX_MASK = 0xff00;
    private final static int ACTION_POINTER_INDEX_SHIFT = 8;

    /**
     * Id of the followed pointer, not its index; each event maps it back to an index with
     * findPointerIndex.
     */
    private int mActivePointerId;



    /**
     * One mark's rectangle at the top center of the view; onDraw rotates the canvas to place each
     * mark.
     */
    private RectF mMarkFrame;

    /**
     * Upper bound of mDegrees and the absolute angle of the center mark, clockwise from the top.
     */
    public static final float MAX_DEGREE = 90.0f;
    /**
     * Absolute angles where arrows appear, when a mark's absolute angle falls outside the 60..120
     * band.
     */
    private static final float MAX_MARK_H_D = 120.0f;
    private static final float MIN_MARK_H_D = 60.0f;
    /**
     * Offsets of the max and min marks from mDegrees; a mark's absolute angle is mDegrees plus its
     * offset.
     */
    private float mMaxMark;
    private float mMinMark;
    private int pressedThumb;
    private float mSpeed;
    /**
     * Last touch angle in degrees, counterclockwise from the +x axis through the center, in
     * -180..180; trackTouchEvent takes the difference from it.
     */
    private double mPreviousTouchAngle;
    private float mDegrees;
    /**
     * True once a drag has passed the slop with no mark pressed.
     */
    private boolean mIsDragging;
    private float mDownMotionX;
    private float mDownMotionY;
    private int mScaledTouchSlop;

    /**
     * Only the animation started by goTo is kept, so that advance can test or cancel it.
     */
    private ValueAnimator goToAnimator;
    /**
     * Kept equal to mDegrees / 90 wherever mDegrees is changed; goToNormalizedValue animates from
     * it.
     */
    private float normalizedYValue;
    private float normalizedCenterMarkY;
    /**
     * Larger view dimension in pixels; it is 1 until onSizeChanged, so the normalizing divisions
     * never divide by zero.
     */
    private int size;
    private int padding = 0;
    private Paint mPaint;

    private Path mTopPullPointArrow;
    private Path mBottomPullPointArrow;

    private ArcSliderListener mListener;

    private ArcSliderBackground mBackground;

    /**
     * Value last reported from ACTION_MOVE; it starts at -1, so the first qualifying move always
     * reports.
     */
    private float mPrevDegrees = -1;
    private float markHeight;
    /**
     * Fraction of size at which the center mark's hit box is centered horizontally.
     */
    private float normalizedCenterMarkX;


    /**
     * Value callbacks carry mDegrees / 90; down and up bracket each gesture.
     */
    public interface ArcSliderListener{
        public void onArcSliderValueChangedListener(float rotationAngle);
        public void onArcSliderUp();
        public void onArcSliderDown();
    }


    public ArcSlider(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public ArcSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ArcSlider(Context context) {
        super(context);
        init();
    }

    /**
     * Starts mid-range: mDegrees 45, min offset 30 and max offset 60, so the marks sit at 75 and
     * 105 degrees, and mSpeed is 5.
     */
    private void init() {
        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        normalizedCenterMarkY = 0.5f;

        normalizedYValue = normalizedCenterMarkY;
        mDegrees = normalizedYValue * MAX_DEGREE;
        mMinMark = MIN_MARK_H_D / 2;
        mMaxMark = MAX_MARK_H_D / 2;
        mSpeed = MAX_SPEED / 2f;

        mPaint = new Paint();
        mPaint.setColor(Color.parseColor("#ffF2F2F2"));

        size  =  1;

    }

    @Override
    public void onSizeChanged(int w, int h, int ow, int oh) {
        // Treats the view as a square, so the larger side sets the scale and the center is
        // (size/2, size/2); with size 1000, markHeight is 46.5 and the mark spans x 495..505.
        size = w > h ? w : h;

        markHeight = size * 0.0465f;
        mMarkFrame = new RectF(size / 2 - MARK_WIDTH / 2, 0, size / 2 + MARK_WIDTH /2 , markHeight);

        // Chevron of thickness MARK_WIDTH whose tip lies markHeight/2 left of the center line; the
        // bottom arrow is its mirror image to the right.
        mTopPullPointArrow = new Path();
        mTopPullPointArrow.moveTo(size/2,0);
        mTopPullPointArrow.lineTo(size / 2 - markHeight / 2, markHeight / 2);
        mTopPullPointArrow.lineTo(size / 2, markHeight);
        mTopPullPointArrow.lineTo(size / 2, markHeight - MARK_WIDTH);
        mTopPullPointArrow.lineTo((size / 2) - markHeight / 2 + MARK_WIDTH, markHeight / 2);
        mTopPullPointArrow.lineTo(size / 2, MARK_WIDTH);
        mTopPullPointArrow.lineTo(size/2,0);
        mTopPullPointArrow.close();

        mBottomPullPointArrow = new Path();
        mBottomPullPointArrow.moveTo(size/2,0);
        mBottomPullPointArrow.lineTo(size/2 + markHeight/2,markHeight/2);
        mBottomPullPointArrow.lineTo(size/2,markHeight);
        mBottomPullPointArrow.lineTo(size/2,markHeight - MARK_WIDTH);
        mBottomPullPointArrow.lineTo(size/2 + markHeight/2 - MARK_WIDTH,markHeight/2);
        mBottomPullPointArrow.lineTo(size/2,MARK_WIDTH);
        mBottomPullPointArrow.lineTo(size/2,0);
        mBottomPullPointArrow.close();

        normalizedCenterMarkX = 0.98f;

    }

    /**
     * Both must be set before any drag or goTo animation runs, because the background is rotated
     * without a null check.
     */
    public void setArcSliderListenerAndBackground(ArcSliderListener listener, ArcSliderBackground back){
        mListener = listener;
        mBackground = back;
    }

    /**
     * Takes a factor of MAX_SPEED: 0.5 gives 5, and 0.05 gives 0.5, which is raised to 1; values
     * above 1 are not capped.
     */
    public void setSpeed(float speed) {
        mSpeed = MAX_SPEED * speed;
        if (mSpeed < MIN_SPEED)
            mSpeed = MIN_SPEED;
    }

    /**
     * Truncates, so 5.9 reads as 5.
     */
    public int getSpeed() {
        return (int) mSpeed;
    }


    @Override
    protected synchronized void onDraw(Canvas canvas) {

        if (mMarkFrame != null) {

            mPaint.setAlpha(255);
            // Canvas rotations accumulate; the center mark sits at a fixed 90 degrees clockwise
            // from the top, which is the right edge.
            canvas.rotate(90, size / 2, size / 2);
            canvas.drawRect(mMarkFrame, mPaint);

            mPaint.setAlpha(200);
            // Adds 270 to the earlier 90, giving a total of mDegrees + mMaxMark modulo 360; with
            // 45 and 60, the max mark is at 105.
            canvas.rotate(270 + mDegrees + mMaxMark, size / 2, size / 2);
            canvas.drawRect(mMarkFrame, mPaint);

            // Net turn of min minus max brings the total to mDegrees + mMinMark, 75 with the
            // defaults.
            canvas.rotate(360 - mMaxMark + mMinMark, size / 2, size / 2);
            canvas.drawRect(mMarkFrame, mPaint);

            // Total is now mDegrees, the base from which the arrow steps rotate.
            canvas.rotate(360 - mMinMark, size / 2, size / 2);

            // Arrow at 60 degrees, drawn only when the min mark is above it; undoing the rotation
            // returns to mDegrees for the max check.
            if (mDegrees + mMinMark < MIN_MARK_H_D) {
                canvas.rotate(MIN_MARK_H_D - mDegrees, size / 2, size / 2);
                canvas.drawPath(mTopPullPointArrow, mPaint);
                canvas.rotate(360 - (MIN_MARK_H_D - mDegrees), size / 2, size / 2);
            }

            // Arrow at 120 degrees when the max mark is past it; with the defaults, 45 + 60 = 105,
            // so neither arrow is drawn.
            if (mDegrees + mMaxMark > MAX_MARK_H_D) {
                canvas.rotate(MAX_MARK_H_D - mDegrees, size / 2, size / 2);
                canvas.drawPath(mBottomPullPointArrow, mPaint);
            }
        }

    }

    /**
     * Consumes every event while enabled, so the view receives the whole gesture.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }

        int pointerIndex;
        final int action = event.getAction();

        switch (action & MotionEvent.ACTION_MASK) {
            case MotionEvent.ACTION_DOWN:
                // Follows the last pointer by id; later events look up its index from that id.
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotionY = event.getY(pointerIndex);
                mDownMotionX = event.getX(pointerIndex);
                pressedThumb = evalPressedThumb(mDownMotionX, mDownMotionY);

                // Center-origin coordinates with y pointing up: acos of x over the radius gives
                // 0..180, and the sign of y extends this to -180..180; a touch at the top center
                // gives x 0, y 0.5 and an angle of 90.
                float y = 0.5f - screenToNormalizedY(mDownMotionY);
                float x = screenToNormalizedX(mDownMotionX) - 0.5f;

                double angle = Math.acos(x / Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2)));

                if (y < 0) {
                    angle = -angle;
                }

                mPreviousTouchAngle = Math.toDegrees(angle);



                // Asks ancestors not to intercept, so a scrolling parent does not take the
                // gesture.
                attemptClaimDrag();

                if (mListener != null)
                    mListener.onArcSliderDown();


                break;

            case MotionEvent.ACTION_MOVE:

                // Only vertical movement is compared with the slop; starting a drag clears any
                // pressed mark, so the release is handled as a free drag.
                if (mIsDragging) {
                    trackTouchEvent(event);
                } else {
                    pointerIndex = event.findPointerIndex(mActivePointerId);
                    final float currentMotionY = event.getY(pointerIndex);
                    if (Math.abs(currentMotionY - mDownMotionY) > mScaledTouchSlop) {

                        pressedThumb = NO_MARK;

                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        attemptClaimDrag();
                    }
                }

                // Reports only during free dragging and only when mDegrees has changed since the
                // last report.
                if ((pressedThumb == -1) && mListener != null && mPrevDegrees != mDegrees)
                {
                    mListener.onArcSliderValueChangedListener(getNormalizedDegrees(mDegrees));
                    mBackground.setRotation(mDegrees);
                    mPrevDegrees = mDegrees;
                    invalidate();
                }
                break;

            case MotionEvent.ACTION_UP:
                switch(pressedThumb) {
                    case CENTER_MARK:
                        // Moves whichever mark's absolute angle is nearer to 90, and ties go to
                        // the max mark; at 45/30/60 both are 15 away, so the max offset animates
                        // to 45.
                        boolean isMin = Math.abs(MAX_DEGREE - (mDegrees + mMaxMark)) > Math.abs(MAX_DEGREE - (mDegrees + mMinMark));
                        setMark(!isMin);
                        break;
                    case MAX_MARK:
                    case MAX_MARK_H:
                        goToMark(true);
                        break;
                    case MIN_MARK:
                    case MIN_MARK_H:
                        goToMark(false);
                        break;
                    default:
                        if (mIsDragging) {
                            onStopTrackingTouch();
                        } else {
                            // Start then stop leaves mIsDragging false, the same end state as a
                            // finished drag.
                            onStartTrackingTouch();
                            onStopTrackingTouch();
                        }
                        break;
                }

                if (mListener != null)
                    mListener.onArcSliderUp();
                pressedThumb = NO_MARK;

                break;

            case MotionEvent.ACTION_POINTER_DOWN: {
                // The new pointer becomes the followed one, and its position becomes the reference
                // for the slop check.
                final int index = (action & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
                mDownMotionY = event.getY(index);
                mDownMotionX = event.getX(index);
                mActivePointerId = event.getPointerId(index);
                break;
            }

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                break;

            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                break;
        }

        return true;
    }

    /**
     * Angles grow counterclockwise while canvas rotation is clockwise, so the increment is
     * previous minus new: moving from 10 to 4 degrees adds 6 to mDegrees. Does nothing and returns
     * false while a mark is pressed.
     */
    private boolean trackTouchEvent(MotionEvent event) {

        int pointerIndex;
        boolean ret = false;

        if (pressedThumb == -1) {

            pointerIndex = event.findPointerIndex(mActivePointerId);
            final float y = event.getY(pointerIndex);
            final float x = event.getX(pointerIndex);

            final float yInc = 0.5f - screenToNormalizedY(y);
            final float xInc = screenToNormalizedX(x) - 0.5f;

            double angle = Math.acos(xInc / Math.sqrt(Math.pow(xInc, 2) + Math.pow(yInc, 2)));

            if (yInc < 0)
                angle = -angle;

            double newDegrees = Math.toDegrees(angle);
            double increment = mPreviousTouchAngle - newDegrees;

            mPreviousTouchAngle = newDegrees;

            setNormalizedValues(increment);
            ret = true;
        }
        return ret;
    }

    /**
     * Maps a pixel coordinate to 0..1 across the padded square, clamped; with size 1000 and
     * padding 0, 250 gives 0.25. Returns 0 when size is not larger than twice the padding.
     */
    private float screenToNormalizedY(float y) {
        float result = 0;

        if ((size) > padding * 2) {
            result = ((y - padding) / (size - padding * 2));
            result = Math.min(1f, Math.max(0, result));
        }
        return result;
    }

    private float screenToNormalizedX(float x) {
        float result = 0;

        if (size > padding * 2) {
            result = ((x - padding) / (size - padding * 2));
            result = Math.min(1f, Math.max(0, result));
        }
        return result;
    }


    /**
     * Tests a box of ±MARK_THUMB around each target in a fixed order and returns the first hit:
     * center, min mark, min arrow (only when drawn), max arrow (only when drawn), then max mark;
     * overlapping boxes resolve in that order.
     */
    private int evalPressedThumb(float xTouch, float yTouch) {
        int result = NO_MARK;

        if(Math.abs(yTouch - normalizedToScreenY(normalizedCenterMarkY)) <= MARK_THUMB &&
                Math.abs(xTouch - normalizedToScreenX(normalizedCenterMarkX)) <= MARK_THUMB)
            return CENTER_MARK;

        if(Math.abs(yTouch - markToScreenY(mDegrees + mMinMark)) <= MARK_THUMB &&
                Math.abs(xTouch - markToScreenX(mDegrees + mMinMark)) <= MARK_THUMB)
            return MIN_MARK;

        if (mDegrees + mMinMark < MIN_MARK_H_D &&
                Math.abs(yTouch - markToScreenY(MIN_MARK_H_D)) <= MARK_THUMB &&
                Math.abs(xTouch - markToScreenX(MIN_MARK_H_D)) <= MARK_THUMB)
            return MIN_MARK_H;


        if (mDegrees + mMaxMark > MAX_MARK_H_D &&
                Math.abs(yTouch - markToScreenY(MAX_MARK_H_D)) <= MARK_THUMB &&
                Math.abs(xTouch - markToScreenX(MAX_MARK_H_D)) <= MARK_THUMB)
            return MAX_MARK_H;

        if (Math.abs(yTouch - markToScreenY(mDegrees + mMaxMark)) <= MARK_THUMB &&
                Math.abs(xTouch - markToScreenX(mDegrees + mMaxMark)) <= MARK_THUMB)
            return MAX_MARK;

        return result;
    }


    /**
     * Animates one offset over 500 ms to 90 - mDegrees, so that mark's absolute angle becomes 90;
     * mDegrees and the listener are left untouched.
     */
    private void setMark(final boolean max) {

        ValueAnimator valueAnimator;

        if (max) {
            valueAnimator = ValueAnimator.ofFloat(mMaxMark, MAX_DEGREE - mDegrees);
        } else {
            valueAnimator = ValueAnimator.ofFloat(mMinMark, MAX_DEGREE - mDegrees);
        }
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                Float value = (Float)animation.getAnimatedValue();
                if (max)
                    mMaxMark = value;
                else
                    mMinMark = value;
                invalidate();
            }
        });
        valueAnimator.start();
    }


    /**
     * Animates mDegrees to 90 minus the chosen offset, so that mark lands on the center mark; at
     * mDegrees 45, max offset 60 and speed 5, the target is 30, the distance 15, and 20000*15/90/5
     * gives 666 ms.
     */
    public void goToMark(final boolean maxMark) {

        float distanceToDestination = Math.abs(MAX_DEGREE - (maxMark ? mMaxMark : mMinMark) - mDegrees);

        int computedDuration =  (int) ((DEFAULT_ANIM_DURATION * distanceToDestination / MAX_DEGREE) / mSpeed);


        ValueAnimator valueAnimator = ValueAnimator.ofFloat(mDegrees, MAX_DEGREE - (maxMark ? mMaxMark : mMinMark));
        valueAnimator.setDuration(computedDuration);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDegrees = (Float)animation.getAnimatedValue();
                normalizedYValue = mDegrees / MAX_DEGREE;
                mBackground.setRotation(mDegrees);
                if (mListener != null)
                    mListener.onArcSliderValueChangedListener(getNormalizedDegrees(mDegrees));
                invalidate();
            }
        });
        valueAnimator.start();
    }


    /**
     * With goAdvance true, starts a goTo toward 90 (direction true) or 0, unless one is already
     * running, which is then left alone; with goAdvance false, it only cancels a running goTo.
     */
    public void advance(boolean goAdvance, boolean direction) {

        if (goAdvance && goToAnimator != null && goToAnimator.isRunning())
            return;
        if (goToAnimator != null && goToAnimator.isRunning())
            goToAnimator.cancel();
        if (goAdvance)
            goTo(direction ? MAX_DEGREE : 0f);
    }




    /**
     * Duration is proportional to distance and inverse to speed: 45 degrees at speed 5 takes 2000
     * ms, and a full 90 at speed 10 also takes 2000 ms.
     */
    private void goTo(final float degree) {

        float distanceToDestination = Math.abs(degree - mDegrees);
        int computedDuration =  (int) ((DEFAULT_ANIM_DURATION * distanceToDestination / MAX_DEGREE) / mSpeed);
        goToAnimator = ValueAnimator.ofFloat(mDegrees, degree);

        goToAnimator.setDuration(computedDuration);
        goToAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mDegrees = (Float)animation.getAnimatedValue();
                normalizedYValue = mDegrees / MAX_DEGREE;
                mBackground.setRotation(mDegrees);
                if (mListener != null)
                    mListener.onArcSliderValueChangedListener(getNormalizedDegrees(mDegrees));
                invalidate();
            }
        });
        goToAnimator.start();
    }


    private float normalizedToScreenY(double normalizedCoord) {
        return (float) (padding + (size - 2 * padding) * normalizedCoord);
    }

    /**
     * Maps an absolute mark angle, clockwise from the top, onto a circle of radius size/2, shifted
     * by half a mark; 0 gives markHeight/2, 90 gives size/2 + markHeight/2, and 120 gives
     * 0.75*size + markHeight/2.
     */
    private float markToScreenY(float degree) {
        return degree < MAX_DEGREE ? (float) (markHeight / 2 + (size / 2) * (1 - Math.cos(Math.toRadians(degree)))) :
                (float) (markHeight / 2 + (size / 2) * (1 + Math.sin(Math.toRadians(degree - MAX_DEGREE))));
    }

    /**
     * Matching x coordinate: 0 gives size/2 + 5, and 90 gives size + 5.
     */
    private float markToScreenX(float degree) {
        return degree < MAX_DEGREE ? (float) ((size / 2) * (1 + Math.sin(Math.toRadians(degree))) + MARK_WIDTH / 2) :
                (float) ((size / 2) * (1 + Math.cos(Math.toRadians(degree - MAX_DEGREE))) + MARK_WIDTH / 2);
    }

    private float normalizedToScreenX(double normalizedCoord) {
        return (float) (padding + (size - 2 * padding) * normalizedCoord);
    }

    private void onStartTrackingTouch() {
        mIsDragging = true;
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
    }

    /**
     * Clamps to 0..90 so dragging stops at the ends: 85 plus 10 gives 90.
     */
    private void setNormalizedValues(double addedDegrees) {


        mDegrees  += addedDegrees;


        mDegrees = Math.max(0, Math.min(MAX_DEGREE, mDegrees));
        normalizedYValue = mDegrees / MAX_DEGREE;
        mBackground.setRotation(mDegrees);
    }


    /**
     * Returns the animator unstarted, so the caller must start it; updates rotate the background
     * and redraw but never call the listener.
     */
    public ValueAnimator goToNormalizedValue(float normalizedNewValue) {

        ValueAnimator valueAnimator = ValueAnimator.ofFloat(normalizedYValue, normalizedNewValue);
        valueAnimator.setDuration(500);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                normalizedYValue = (Float)animation.getAnimatedValue();
                mDegrees = normalizedYValue * MAX_DEGREE;
                mBackground.setRotation(mDegrees);
                invalidate();
            }
        });
        return valueAnimator;
    }


    private float getNormalizedDegrees(float degrees) {
        return  (degrees / MAX_DEGREE);
    }



    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }



    /**
     * If the lifted pointer was the followed one, switches to the other of the first two indices
     * and makes its position the slop reference.
     */
    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotionY = ev.getY(newPointerIndex);
            mDownMotionX = ev.getX(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }
}
