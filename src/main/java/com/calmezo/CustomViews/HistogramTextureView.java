/*
 * A TextureView that turns taps and drags into a horizontal position, scaled to the range 0 to 1,
 * and reports it to a single listener as a threshold. A GestureDetector built in init receives
 * every touch through the view's own touch listener. Taps report the tap point and drags report
 * the current finger point. With no listener set, the detector consumes nothing, and long press,
 * show press and fling do nothing in any case.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.TextureView;
import android.view.View;

public class HistogramTextureView extends TextureView {

    public interface OnThresholdChangedListener {
        void onThresholdChanged(float threshold);
    }

    private OnThresholdChangedListener mListener;

    public HistogramTextureView(Context context) {
        super(context);
        init();
    }

    public HistogramTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HistogramTextureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public HistogramTextureView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        final GestureDetector gestureDetector = new GestureDetector(getContext(), new GestureDetector.OnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // The touch listener returns the detector's result, so this value decides whether
                // ACTION_DOWN is consumed here.
                return mListener != null;
            }

            @Override
            public void onShowPress(MotionEvent e) {
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mListener != null) {
                    mListener.onThresholdChanged(screenToNormalizedX(e.getX()));
                    return true;
                }

                return false;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mListener != null) {
                    // Uses the current point e2 rather than the start, so the threshold follows
                    // the finger during a drag.
                    mListener.onThresholdChanged(screenToNormalizedX(e2.getX()));
                    return true;
                }

                return false;
            }

            @Override
            public void onLongPress(MotionEvent e) {
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                return false;
            }
        });

        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return gestureDetector.onTouchEvent(event);
            }
        });
    }

    /**
     * Passing null stops the reports, and gestures then go unconsumed.
     */
    public void setOnThresholdChangedListener(OnThresholdChangedListener listener) {
        mListener = listener;
    }

    /**
     * Divides x by the width and clamps the result to 0..1. On a 600 px view, x = 150 gives 0.25
     * and x = -20 gives 0. A zero width returns 0 instead of dividing.
     */
    private float screenToNormalizedX(float screenCoord) {
        float width = getWidth();
        float horizPadding = 0;
        int mPaddingLeft = 0;

        if (width > 0) {
            return Math.min(1f, Math.max(0f, (screenCoord - mPaddingLeft - horizPadding) / (width + horizPadding)));
        } else {
            return 0;
        }
    }
}
