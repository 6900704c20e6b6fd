/*
 * A vertical zoom rocker: a child cursor view follows the finger, the listener gets 1 minus the
 * thumb's normalized position (1 at the top, 0.5 at centre, 0 at the bottom), and on release the
 * thumb animates back to centre. onDraw also paints upper and lower track halves whose fill length
 * and green-to-red colour follow the camera zoom read from CameraThread. Touch handling follows
 * one pointer by id; setNormalizedValues does not redraw, so repaints while pressed come from the
 * contin runnable every 16 ms. padding is set in onDraw, so mapping uses zero padding before the
 * first draw.
 */
package com.calmezo.CustomViews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Range;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.calmezo.Core.CameraThread;
import com.prirevex.alpha.R;

public class ZoomRocker extends RelativeLayout  {

    /**
     * Resting thumb position; the track halves change opacity depending on which side of it the
     * thumb lies.
     */
    public static final float CENTER = 0.5f;

    /**
     * onZoomRockerDragged reports 1 at the top and 0 at the bottom, only when the value changed;
     * onZoomRockerUp is sent on every finger lift.
     */
    public interface ZoomRockerListener {
        void onZoomRockerDragged(View v, float value);

        void onZoomRockerUp(View v);
    }

    /**
     * True when the gesture began within reach of the thumb; only then does movement change the
     * value.
     */
    private boolean pressedThumb;
    private int mScaledTouchSlop;
    /**
     * Id, not index, of the followed pointer, looked up again on each event because indices shift
     * as pointers come and go.
     */
    private int mActivePointerId;
    private float mDownMotion;
    private int mBackgroundColor;
    private int mColor;
    /**
     * Camera zoom as a fraction, recomputed on every draw; 0 when the camera is closed.
     */
    private float mCurrentZoom;

    private float normalizedValue;
    private Paint mPaint;
    /**
     * Thin band around the thumb; onDraw only checks it for null, so nothing draws before the
     * first size change.
     */
    private RectF mFrame;
    /**
     * Half the cursor's laid-out height, used to centre the cursor on the thumb y; it stays 0 and
     * is re-read on each draw until the cursor has a height.
     */
    private float mZoomRockerHalfHeight;
    private ZoomRockerCursor mZoomRockerCursor;
    private boolean mIsDragging;

    private ZoomRockerListener mListener;

    private static final int THUMB_STROKE = 6;
    private static final int MIN_TIME_DELAY = 16; // Min update interval for redraws while pressed.

    public ZoomRocker(Context context) {
        this(context, null);
    }

    public ZoomRocker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public ZoomRocker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        // A 6 px band at the vertical centre; onDraw moves its top and bottom to the thumb each
        // frame.
        mFrame = new RectF(0, getHeight()/2 - 3, getWidth(), getHeight()/2 + 3);
    }

    private void init(AttributeSet attrs) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.SliderAttributes, 0, 0);
        mBackgroundColor = a.getColor(4, Color.GRAY);
        a.recycle();

        mZoomRockerCursor = new ZoomRockerCursor(getContext());
        ViewGroup.LayoutParams cursorLayoutParams = new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, CURSOR_HEIGHT);
        mZoomRockerCursor.setLayoutParams(cursorLayoutParams);
        addView(mZoomRockerCursor);
        // ViewGroups skip onDraw by default; this turns it on so the tracks get painted.
        setWillNotDraw(false);

        mScaledTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
        normalizedValue = 0.5f;
        mCurrentZoom = 1F;
        mColor = Color.GREEN;
        mPaint = new Paint();
    }

    public void setZoomRockerListener(ZoomRockerListener listener) {
        this.mListener = listener;
    }

    private static final int CURSOR_HEIGHT = 15;

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        if (mFrame != null) {

            if (mZoomRockerHalfHeight == 0 && mZoomRockerCursor != null) {
                // Example: cursor height 15 gives half 7 by integer division and padding 8, so the
                // cursor stays inside the view even at the ends.
                mZoomRockerHalfHeight = mZoomRockerCursor.getHeight() / 2;

                padding = (int) mZoomRockerHalfHeight + 1;
            }

            if (CameraThread.isCameraOpened() && CameraThread.getZoomManager() != null) {
                Range<Float> zoomRatioRange = CameraThread.getZoomManager().getZoomRange();
                // Example: zoom range 1 to 8 and ratio 4.5 give (4.5 - 1) / 8 = 0.4375.
                mCurrentZoom = (CameraThread.getZoomRatio() - zoomRatioRange.getLower());
                mCurrentZoom /= zoomRatioRange.getUpper();
            } else {
                mCurrentZoom = 0;
            }

            // Green at zoom 0, shifting to red as zoom grows; 0.4375 gives rgb(111, 143, 0).
            mColor = Color.rgb((int) (255 * mCurrentZoom), (int) (255 * (1 - mCurrentZoom)), 0);

            mPaint.setStyle(Paint.Style.FILL);
            // setColor replaces the paint's alpha with the colour's own, so each setAlpha must
            // come after its setColor.
            mPaint.setColor(mBackgroundColor);

            // Zoom in top
            if (normalizedValue <= CENTER) {
                // With the thumb at or above centre the upper track keeps alpha 50; below centre
                // it fades, e.g. value 0.75 gives (int)12.5 = 12.
                mPaint.setAlpha(50);
            } else {
                mPaint.setAlpha((int) (50 * (1 - normalizedValue)));
            }

            canvas.drawRect((getWidth()/2)-THUMB_STROKE,
                    0,
                    (getWidth())/2+THUMB_STROKE,
                    getHeight()/2, mPaint);

            // Overwrite zoom in background with the zoom color.
            mPaint.setColor(mColor);

            // Zoom in top
            if (normalizedValue <= CENTER) {
                mPaint.setAlpha(255);
            } else {
                mPaint.setAlpha((int) (100 * (1 - normalizedValue)));
            }

            // The zoom fill grows upward from the centre by the zoom fraction; height 400 and zoom
            // 0.4375 fill y 112.5 to 200.
            canvas.drawRect((getWidth()/2)-THUMB_STROKE,
                    (getHeight()/2)*(1 - mCurrentZoom),
                    (getWidth()/2)+THUMB_STROKE,
                    getHeight()/2, mPaint);

            //------------------------------------------------------------------------------------------------/
            // Zoom out bottom.

            mPaint.setColor(mBackgroundColor);

            if (normalizedValue >= CENTER) {
                mPaint.setAlpha(50);
            } else {
                // Mirror of the top half: the lower track fades as the thumb moves up, e.g. value
                // 0.25 gives alpha 12.
                mPaint.setAlpha((int) (50 * normalizedValue));
            }

            canvas.drawRect((getWidth()/2)-THUMB_STROKE,
                    getHeight()/2,
                    (getWidth())/2+THUMB_STROKE,
                    getHeight(), mPaint);

            mPaint.setColor(mColor);

            if (normalizedValue >= CENTER) {
                mPaint.setAlpha(255);
            } else {
                mPaint.setAlpha((int) (100 * normalizedValue));
            }

            canvas.drawRect((getWidth()/2)-THUMB_STROKE,
                    getHeight()/2,
                    (getWidth())/2+THUMB_STROKE,
                    (getHeight()/2)*(1 + mCurrentZoom), mPaint);

            float y = normalizedToScreenY(normalizedValue);
            mFrame.top = y - (THUMB_STROKE);
            mFrame.bottom = y + (THUMB_STROKE);

            mZoomRockerCursor.setY(y - mZoomRockerHalfHeight);
        }
    }

    private static final int ACTION_POINTER_INDEX_MASK = 0x0000ff00, ACTION_POINTER_INDEX_SHIFT = 8;

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled())
            return false;

        int pointerIndex;

        final int action = event.getAction();
        switch (action & MotionEvent.ACTION_MASK) {

            case MotionEvent.ACTION_DOWN:
                // Remember where the motion event started
                mActivePointerId = event.getPointerId(event.getPointerCount() - 1);
                pointerIndex = event.findPointerIndex(mActivePointerId);
                mDownMotion = event.getY(pointerIndex);

                // Cancels a repaint loop left from an earlier press before possibly starting a new
                // one.
                removeCallbacks(contin);
                pressedThumb = evalPressedThumb(mDownMotion);

                // Only handle thumb presses.
                if (pressedThumb) {
                    setPressed(true);

                    onStartTrackingTouch();
                    trackTouchEvent(event);
                    attemptClaimDrag();

                    // Starts the repaint loop that shows the thumb moving and keeps the zoom bars
                    // current while pressed.
                    postDelayed(contin, MIN_TIME_DELAY);
                }
                break;

            case MotionEvent.ACTION_POINTER_DOWN:
                final int index = (action & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;
                mDownMotion = event.getY(index);
                mActivePointerId = event.getPointerId(index);
                invalidate();
                break;

            case MotionEvent.ACTION_MOVE:
                if (pressedThumb) {

                    boolean valueChanged = false;

                    if (mIsDragging) {
                        valueChanged = trackTouchEvent(event);
                    } else {
                        // Start dragging once the motion exceeds the touch slop
                        pointerIndex = event.findPointerIndex(mActivePointerId);
                        final float y = event.getY(pointerIndex);

                        // Example: slop 8 px and a press at y 200 start tracking only past y 192
                        // or 208.
                        if (Math.abs(y - mDownMotion) > mScaledTouchSlop) {
                            setPressed(true);
                            invalidate();
                            onStartTrackingTouch();
                            valueChanged = trackTouchEvent(event);
                            attemptClaimDrag();
                        }
                    }

                    if (valueChanged && mListener != null) {
                        mListener.onZoomRockerDragged(this, 1F - normalizedValue);
                    }
                }
                break;

            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(event);
                // Clearing the pressed state ends the contin loop at its next run.
                setPressed(false);
                invalidate();
                break;

            case MotionEvent.ACTION_UP:
                if (pressedThumb) {
                    if (mIsDragging) {
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                        setPressed(false);
                    } else {
                        onStartTrackingTouch();
                        trackTouchEvent(event);
                        onStopTrackingTouch();
                    }
                }

                if (mListener != null) {
                    // Called on every lift, even when the press missed the thumb.
                    mListener.onZoomRockerUp(this);
                }

                // The animation moves normalizedValue without calling onZoomRockerDragged, so the
                // listener learns of the return only through onZoomRockerUp.
                returnRockerToCenter();

                invalidate();
                pressedThumb = false;
                break;

            case MotionEvent.ACTION_CANCEL:
                if (mIsDragging) {
                    onStopTrackingTouch();
                    setPressed(false);
                }
                invalidate();
                break;
        }
        // Consuming every event keeps MOVE and UP coming to this view for the whole gesture.
        return true;
    }

    private void returnRockerToCenter() {
        // Animates from the current position back to centre over 200 ms, invalidating each frame.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(normalizedValue, CENTER);
        valueAnimator.setDuration(200);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                normalizedValue = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.start();
    }

    /**
     * Reposts itself every 16 ms and stops on its first run after isPressed turns false.
     */
    public Runnable contin = new Runnable() {
        public void run() {
            if (isPressed()) {
                invalidate();
                postDelayed(this, MIN_TIME_DELAY); // ~60fps
            }
        }
    };

    private boolean trackTouchEvent(MotionEvent event) {
        final int pointerIndex = event.findPointerIndex(mActivePointerId);
        final float y = event.getY(pointerIndex);

        boolean valueChanged = false;

        if (pressedThumb) {
            if (setNormalizedValues(screenToNormalizedY(y))) {
                valueChanged = true;
            }
        }

        return valueChanged;
    }

    // Padding to enable bottom and top values.
    private int padding = 0;

    /**
     * Converts a coordinate in screen space to the normalized value (from 0.0 to 1.0)
     * Uses padding to enable finger to reach absolute min/max.
     */
    private float screenToNormalizedY(float f) {
        final int height = getHeight();
        if (height > padding * 2) {
            // Maps padding to height minus padding onto 0 to 1; with height 400 and padding 8, y
            // 200 gives 192 / 384 = 0.5 and y 8 or less gives 0.
            final float result = ((f - padding)/(height - (padding*2)));
            return Math.min(1f, Math.max(0f, result));
        } else {
            return 0;
        }
    }

    private boolean evalPressedThumb(float rawY) {
        final float screenCoordY = normalizedToScreenY(normalizedValue);
        // The tolerance equals the view's width: with width 60 and the thumb at y 200, presses
        // from 140 to 260 count.
        return (Math.abs(rawY - screenCoordY) <= getWidth());
    }

    /**
     * Converts the given normalized value to a y coordinate.
     */
    float normalizedToScreenY(double normalizedCoord) {
        // Inverse of screenToNormalizedY: value 0.5, height 400 and padding 8 give 8 + 384 × 0.5 =
        // 200.
        return (float) (padding + (getHeight() - padding*2) * normalizedCoord);
    }

    private void onStartTrackingTouch() {
        mIsDragging = true;
    }

    private void onStopTrackingTouch() {
        mIsDragging = false;
    }

    public boolean setNormalizedValues(float f) {
        boolean valueChanged = false;
        // Clamps to [0,1]; it neither redraws nor notifies, leaving both to the caller.
        final float newValue  = Math.max(0, Math.min(1, f));
        if (newValue != normalizedValue) {
            normalizedValue = newValue;
            valueChanged = true;
        }
        return valueChanged;
    }

    private void attemptClaimDrag() {
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        final int pointerIndex = (ev.getAction() & ACTION_POINTER_INDEX_MASK) >> ACTION_POINTER_INDEX_SHIFT;

        final int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == mActivePointerId) {
            // This was our active pointer going up. Choose a new
            // active pointer and adjust accordingly.
            final int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            mDownMotion = ev.getY(newPointerIndex);
            mActivePointerId = ev.getPointerId(newPointerIndex);
        }
    }
}
