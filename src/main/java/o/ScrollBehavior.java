/*
 * Lets a CoordinatorLayout child be dragged and flung vertically by changing the offset read by
 * getOffset and set by setOffset. onInterceptTouchEvent starts a drag on ACTION_DOWN when
 * canDragView allows it and coordinatorLayout.value accepts the point. It claims the gesture once
 * a move passes the touch slop. onTouchEvent turns each ACTION_MOVE into a clamped scroll. On
 * ACTION_UP it flings an OverScroller, whose positions FlingRunnable applies frame by frame. Both
 * handlers share lastY, activePointerId, dragging and velocityTracker.
 */
package o;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ScrollBehavior<V extends View> extends BaseBehavior<V> {
    /**
     * -1 means no pointer is tracked. It is set on ACTION_DOWN and switched on ACTION_POINTER_UP.
     */
    private int activePointerId = -1;
    private boolean dragging;
    private Runnable flingRunnable;
    private int lastY;
    OverScroller scroller;
    /**
     * Stays negative until the first intercept call reads the scaled slop from ViewConfiguration.
     */
    private int touchSlop = -1;
    private VelocityTracker velocityTracker;

    public ScrollBehavior() {
    }

    public ScrollBehavior(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public boolean onInterceptTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        if (this.touchSlop < 0) {
            this.touchSlop = ViewConfiguration.get(coordinatorLayout.getContext()).getScaledTouchSlop();
        }
        // On ACTION_MOVE (2) during a drag, the gesture is claimed only after the tracked pointer
        // moves more than touchSlop from lastY.
        if (motionEvent.getActionMasked() == 2 && this.dragging) {
            int i = this.activePointerId;
            if (i == -1) {
                return false;
            }
            int findPointerIndex = motionEvent.findPointerIndex(i);
            if (findPointerIndex == -1) {
                return false;
            }
            int y = (int) motionEvent.getY(findPointerIndex);
            if (Math.abs(y - this.lastY) > this.touchSlop) {
                this.lastY = y;
                return true;
            }
        }
        // ACTION_DOWN (0) clears the pointer and decides whether a drag starts. canDragView
        // returns false by default, so a subclass must enable dragging.
        if (motionEvent.getActionMasked() == 0) {
            this.activePointerId = -1;
            int x = (int) motionEvent.getX();
            int y2 = (int) motionEvent.getY();
            boolean z = canDragView(v) && coordinatorLayout.value(v, x, y2);
            this.dragging = z;
            if (z) {
                this.lastY = y2;
                this.activePointerId = motionEvent.getPointerId(0);
                if (this.velocityTracker == null) {
                    this.velocityTracker = VelocityTracker.obtain();
                }
                OverScroller overScroller = this.scroller;
                // A touch that lands during a running fling stops it and is intercepted at once.
                if (overScroller != null && !overScroller.isFinished()) {
                    this.scroller.abortAnimation();
                    return true;
                }
            }
        }
        // Movement is recorded only while a tracker exists, that is, after a draggable
        // ACTION_DOWN.
        VelocityTracker velocityTracker = this.velocityTracker;
        if (velocityTracker == null) {
            return false;
        }
        velocityTracker.addMovement(motionEvent);
        return false;
    }

    @Override
    public boolean onTouchEvent(CoordinatorLayout coordinatorLayout, V v, MotionEvent motionEvent) {
        int findPointerIndex;
        boolean z = false;
        switch (motionEvent.getActionMasked()) {
            case 1:
                VelocityTracker velocityTracker = this.velocityTracker;
                if (velocityTracker != null) {
                    z = true;
                    velocityTracker.addMovement(motionEvent);
                    // The velocity is in pixels per second. The fling is bounded between minus the
                    // view height and 0.
                    this.velocityTracker.computeCurrentVelocity(1000);
                    float yVelocity = this.velocityTracker.getYVelocity(this.activePointerId);
                    int viewHeight = -getViewHeight(v);
                    // Any earlier fling still posted is removed, so only one FlingRunnable drives
                    // the offset.
                    Runnable runnable = this.flingRunnable;
                    if (runnable != null) {
                        v.removeCallbacks(runnable);
                        this.flingRunnable = null;
                    }
                    if (this.scroller == null) {
                        this.scroller = new OverScroller(v.getContext());
                    }
                    this.scroller.fling(0, getOffset(), 0, Math.round(yVelocity), 0, 0, viewHeight, 0);
                    // If the scroller has nothing to animate, onFlingFinished runs immediately
                    // instead of posting.
                    if (this.scroller.computeScrollOffset()) {
                        FlingRunnable flingRunnable2 = new FlingRunnable(coordinatorLayout, v);
                        this.flingRunnable = flingRunnable2;
                        ViewUtils.postOnAnimation(v, flingRunnable2);
                    } else {
                        onFlingFinished(coordinatorLayout, v);
                    }
                }
                // ACTION_UP falls through to reset the drag state like ACTION_CANCEL
            case 3:
                // The tracker is recycled and nulled here, so the addMovement below is skipped for
                // the ending event.
                this.dragging = false;
                this.activePointerId = -1;
                VelocityTracker velocityTracker2 = this.velocityTracker;
                if (velocityTracker2 != null) {
                    velocityTracker2.recycle();
                    this.velocityTracker = null;
                    break;
                }
                break;
            case 2:
                // If the tracked pointer is absent from the event, the move is dropped and false
                // is returned.
                if ((findPointerIndex = motionEvent.findPointerIndex(this.activePointerId)) == -1) {
                    return false;
                }
                int y3 = (int) motionEvent.getY(findPointerIndex);
                // Moving the finger up makes this delta positive and pushes the offset further
                // negative. For example, going from lastY 500 to y 480 lowers the target by 20,
                // clamped between getMaxDragOffset and 0.
                int i2 = this.lastY - y3;
                this.lastY = y3;
                scroll(coordinatorLayout, v, getCurrentOffset() - i2, getMaxDragOffset(v), 0);
                break;
            case 6:
                // On ACTION_POINTER_UP (6), tracking moves to index 1 if index 0 lifted, otherwise
                // to index 0. lastY is rounded to that pointer's position.
                int newPointerIndex = motionEvent.getActionIndex() == 0 ? 1 : 0;
                this.activePointerId = motionEvent.getPointerId(newPointerIndex);
                this.lastY = (int) (motionEvent.getY(newPointerIndex) + 0.5f);
                break;
        }
        VelocityTracker velocityTracker3 = this.velocityTracker;
        if (velocityTracker3 != null) {
            velocityTracker3.addMovement(motionEvent);
        }
        // Returns true while dragging, and also for an ACTION_UP that had a tracker.
        if (this.dragging || z) {
            return true;
        }
        return false;
    }

    /**
     * Moves the offset toward i clamped into [i2, i3] and returns old minus new. It returns 0
     * without change when i2 is 0, when the current offset lies outside the range, or when nothing
     * moves. Example: offset -100 and i -400 with range [-300, 0] sets -300 and returns 200.
     */
    public int scroll(CoordinatorLayout coordinatorLayout, V v, int i, int i2, int i3) {
        int offset = getOffset();
        if (i2 == 0 || offset < i2 || offset > i3) {
            return 0;
        }
        if (i < i2) {
            i = i2;
        } else if (i > i3) {
            i = i3;
        }
        if (offset == i) {
            return 0;
        }
        setOffset(i);
        return offset - i;
    }

    protected boolean canDragView(V v) {
        return false;
    }

    public int getCurrentOffset() {
        return getOffset();
    }

    /**
     * Lower drag bound. By default the child can move up by its full height.
     */
    protected int getMaxDragOffset(V v) {
        return -v.getHeight();
    }

    protected int getViewHeight(V v) {
        return v.getHeight();
    }

    protected void onFlingFinished(CoordinatorLayout coordinatorLayout, V v) {
    }

    /**
     * Each run advances the scroller, applies getCurrY through scroll and reposts itself with
     * ViewUtils.postOnAnimation. When the scroller is done, it calls onFlingFinished instead.
     */
    final class FlingRunnable implements Runnable {
        private final V target;
        private final CoordinatorLayout parent;
        private ScrollBehavior outer = ScrollBehavior.this;

        FlingRunnable(CoordinatorLayout coordinatorLayout, V v) {
            this.parent = coordinatorLayout;
            this.target = v;
        }

        @Override
        public final void run() {
            View view = this.target;
            if (view != null && this.outer.scroller != null) {
                if (this.outer.scroller.computeScrollOffset()) {
                    ScrollBehavior scrollBehavior = this.outer;
                    // The range passed is unbounded, so only the fling's own limits constrain the
                    // offset.
                    scrollBehavior.scroll(this.parent, this.target, scrollBehavior.scroller.getCurrY(), Integer.MIN_VALUE, Integer.MAX_VALUE);
                    ViewUtils.postOnAnimation(this.target, this);
                    return;
                }
                this.outer.onFlingFinished(this.parent, this.target);
            }
        }
    }
}
