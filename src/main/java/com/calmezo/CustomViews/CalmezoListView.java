/*
 * A ListView that settles whether a drag is vertical or horizontal once it moves past the touch
 * slop from the down point, and keeps that choice until the finger lifts or the gesture is
 * cancelled. onInterceptTouchEvent records the raw down position and sets two lock flags. A
 * vertical lock makes the list take the rest of the gesture from its children; a horizontal lock
 * leaves it with the child. onTouchEvent reads the same flags and down Y to scroll the list by
 * hand and to fling it on release, using a VelocityTracker that it obtains on demand and releases
 * on ACTION_UP.
 */
package com.calmezo.CustomViews;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;
import android.widget.ListView;

import com.calmezo.Utils.Utils;

public class CalmezoListView extends ListView {

    /**
     * Set when a drag passes the slop horizontally without passing it vertically; while set, every
     * MOVE is left to the children.
     */
    private boolean mIsScrollingX;
    /**
     * Set when a drag passes the slop vertically; while set, interception returns true and
     * onTouchEvent scrolls by hand.
     */
    private boolean mIsScrollingY;

    /**
     * Distance in pixels a finger must move before a drag is locked to a direction, scaled for the
     * screen density.
     */
    private int mTouchSlop;

    /**
     * Raw screen coordinates of the last ACTION_DOWN; onTouchEvent also moves mDownY along with
     * each MOVE.
     */
    private float mDownX;
    private float mDownY;

    /**
     * Obtained on the first touch event that reaches onTouchEvent and recycled and nulled on
     * ACTION_UP, so each gesture gets its own tracker.
     */
    private VelocityTracker mVelocityTracker;

    public CalmezoListView(Context context) {
        super(context);
        init();
    }

    public CalmezoListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CalmezoListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public CalmezoListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        ViewConfiguration vc = ViewConfiguration.get(getContext());
        mTouchSlop = vc.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(final MotionEvent ev) {
        // The masked action ignores the pointer index bits, so multi-touch events still match
        // these cases.
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mIsScrollingX = false;
                mIsScrollingY = false;
                break;
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getRawX();
                mDownY = ev.getRawY();
                mIsScrollingX = false;
                mIsScrollingY = false;
                break;
            case MotionEvent.ACTION_MOVE:

                // Lock scrolling direction to avoid simultaneous vertical and horizontal scroll.

                if (mIsScrollingY) {
                    // Once locked vertically, the list keeps intercepting for the rest of the
                    // gesture.
                    return true;
                }
                if (mIsScrollingX) {
                    return false;
                }
                // Distances from the down point, computed by Utils.touchDifference and compared
                // with the slop.
                int xDiff = Utils.touchDifference(mDownX, ev.getRawX());
                int yDiff = Utils.touchDifference(mDownY, ev.getRawY());
                // Vertical is tested first, so a move that passes the slop on both axes in the
                // same event locks vertically. With a slop of 16 and differences of 20 on both
                // axes, the list intercepts.
                if (yDiff > mTouchSlop) {
                    mIsScrollingY = true;
                    return true;
                }
                if (xDiff > mTouchSlop) {
                    mIsScrollingX = true;
                    return false;
                }
              break;
        }

        // Down, up, cancel and moves still inside the slop leave the events with the children.
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // mDownY doubles as the last seen Y, so each MOVE scrolls only by the change since
                // the previous event. For example, a finger moving from 500 to 480 gives
                // scrollListBy(20).
                // Only a drag taken over from a child is scrolled here; otherwise the base list
                // scrolls it itself.
                if (mIsScrollingY) {
                    scrollListBy(Math.round(mDownY - ev.getRawY()));
                }
                mDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // Units of 1000 give pixels per second. The Y velocity is negated, so a finger
                // moving up (negative velocity) gives a positive fling.
                mVelocityTracker.computeCurrentVelocity(1000);
                if (mIsScrollingY) {
                    fling(Math.round(-mVelocityTracker.getYVelocity()));
                }
                mVelocityTracker.clear();
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }

        // The base list still handles every event after the manual scroll or fling.
        return super.onTouchEvent(ev);
    }
}
