/*
 * Turns a hold or an outward drag on a view into a drag that shows a drag source and feeds the
 * gesture to its list view. onTouch sends events through handleTouch until a move leaves the
 * view's slop-widened bounds or the delayed onLongPress fires. tryStartDrag then shows the source,
 * and later events are translated into the list's coordinates and forwarded. When the list stops
 * accepting them or the gesture ends, tryEndDrag dismisses the source. isDragging and
 * activePointerId carry state between these calls.
 */
package o;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;

public abstract class LongPressDragListener implements View.OnTouchListener, View.OnAttachStateChangeListener {

    final View view;
    private final float touchSlop;
    private final int tapTimeout;
    private final int holdDelay;
    /**
     * Scratch buffer shared by both coordinate conversions; each conversion fills it and reads it
     * at once, so the two must not interleave.
     */
    private final int[] locationOnScreen = new int[2];

    /**
     * Pointer id recorded at ACTION_DOWN; moves and forwarded events follow only this pointer, and
     * it is reset to -1 on detach.
     */
    private int activePointerId;
    private Runnable longPressRunnable;
    private Runnable tapRunnable;
    private boolean isDragging;

    public LongPressDragListener(View view) {
        this.view = view;
        view.setLongClickable(true);
        view.addOnAttachStateChangeListener(this);
        ViewConfiguration vc = ViewConfiguration.get(view.getContext());
        touchSlop = vc.getScaledTouchSlop();
        tapTimeout = ViewConfiguration.getTapTimeout();
        // Halfway between the tap timeout and the long-press timeout.
        holdDelay = (tapTimeout + ViewConfiguration.getLongPressTimeout()) / 2;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Kept so that the event which ends a drag is still reported as consumed by the final
        // return.
        boolean wasDragging = isDragging;
        boolean handled;
        if (isDragging) {
            // When forwarding returns false, tryEndDrag runs to dismiss the source; it returns
            // true, so handled becomes false and dragging stops.
            handled = forwardToDragSource(event) || !tryEndDrag();
        } else {
            // Short-circuit && means tryStartDrag runs only when handleTouch reports that a drag
            // should begin.
            handled = handleTouch(event) && tryStartDrag();

            if (handled) {
                long now = SystemClock.uptimeMillis();
                MotionEvent cancel = MotionEvent.obtain(now, now,
                        MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
                // A synthetic ACTION_CANCEL makes the view drop its own press and click handling
                // for this gesture now that the listener owns it.
                view.onTouchEvent(cancel);
                cancel.recycle();
            }
        }

        this.isDragging = handled;
        return handled || wasDragging;
    }

    @Override
    public void onViewAttachedToWindow(View view) {
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        isDragging = false;
        activePointerId = -1;
        if (longPressRunnable != null) {
            this.view.removeCallbacks(longPressRunnable);
        }
    }

    public abstract ServiceLocator getDragSource();

    protected boolean tryStartDrag() {
        ServiceLocator dragSource = getDragSource();
        // Shows the source only if it is not already showing; the result is true in every case,
        // including a null source.
        if (dragSource == null || dragSource.isShowing()) {
            return true;
        }
        dragSource.show();
        return true;
    }

    protected boolean tryEndDrag() {
        ServiceLocator dragSource = getDragSource();
        if (dragSource == null || !dragSource.isShowing()) {
            return true;
        }
        dragSource.dismiss();
        return true;
    }

    /**
     * Returns true only for a move outside the slop-widened bounds; a disabled view always gets
     * false, and up or cancel clear the pending callbacks.
     */
    private boolean handleTouch(MotionEvent e) {
        View v = view;
        if (!v.isEnabled()) {
            return false;
        }

        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = e.getPointerId(0);
                if (longPressRunnable == null) {
                    longPressRunnable = new RequestParentDisallowRunnable();
                }
                // longPressRunnable fires after tapTimeout to stop the parent intercepting;
                // tapRunnable fires later, at holdDelay, and calls onLongPress.
                v.postDelayed(longPressRunnable, tapTimeout);
                if (tapRunnable == null) {
                    tapRunnable = new LongPressRunnable();
                }
                v.postDelayed(tapRunnable, holdDelay);

                break;
            case MotionEvent.ACTION_MOVE:
                final int index = e.findPointerIndex(activePointerId);
                // findPointerIndex gives -1 when the tracked pointer is absent from this event, so
                // such moves are ignored.
                if (index >= 0 && !isPointInsideView(v, e.getX(index), e.getY(index), touchSlop)) {
                    cancelPendingCallbacks();
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }

                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                cancelPendingCallbacks();
                break;
        }

        return false;
    }

    private void cancelPendingCallbacks() {
        if (tapRunnable != null) {
            view.removeCallbacks(tapRunnable);
        }
        if (longPressRunnable != null) {
            view.removeCallbacks(longPressRunnable);
        }
    }

    void onLongPress() {
        cancelPendingCallbacks();
        View v = view;
        // A drag starts here only for an enabled view that is not long-clickable; otherwise the
        // hold just clears the pending callbacks.
        if (v.isEnabled() && !v.isLongClickable()) {
            if (!tryStartDrag()) {
                return;
            }

            v.getParent().requestDisallowInterceptTouchEvent(true);
            long now = SystemClock.uptimeMillis();
            MotionEvent cancel = MotionEvent.obtain(now, now,
                    MotionEvent.ACTION_CANCEL, 0.0f, 0.0f, 0);
            v.onTouchEvent(cancel);
            cancel.recycle();
            isDragging = true;
        }
    }

    private boolean forwardToDragSource(MotionEvent e) {
        final View src = view;

        ServiceLocator dragSource = getDragSource();
        if (dragSource != null && dragSource.isShowing()) {
            final ForwardingListView target = (ForwardingListView) dragSource.getListView();
            if (target != null && target.isShown()) {
                // obtainNoHistory copies only the current sample, so the caller's event is left
                // unchanged while the copy is shifted and then recycled.
                final MotionEvent event = MotionEvent.obtainNoHistory(e);
                // Source coordinates become screen coordinates, then target coordinates: a source
                // at (50,200) and a touch at (10,10) give (60,210), and a target at (40,180) then
                // gives (20,30).
                convertToScreenSpace(src, event);
                convertToViewSpace(target, event);
                final boolean result = target.onForwardedEvent(event, activePointerId);
                event.recycle();

                final int action = e.getActionMasked();
                // Up and cancel return false even if the list accepted them, so onTouch ends the
                // drag after delivering the last event.
                return result && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_CANCEL;
            }
        }
        return false;
    }

    /**
     * The view's width and height are widened by slop on every side: width 100 and slop 8 accept x
     * from -8 up to, but not including, 108.
     */
    private static boolean isPointInsideView(View view, float x, float y, float slop) {
        return x >= -slop
                && y >= -slop
                && x < view.getRight() - view.getLeft() + slop
                && y < view.getBottom() - view.getTop() + slop;
    }

    private boolean convertToViewSpace(View view, MotionEvent e) {
        final int[] loc = locationOnScreen;
        view.getLocationOnScreen(loc);
        e.offsetLocation(-loc[0], -loc[1]);
        return true;
    }

    private boolean convertToScreenSpace(View view, MotionEvent e) {
        final int[] loc = locationOnScreen;
        view.getLocationOnScreen(loc);
        e.offsetLocation(loc[0], loc[1]);
        return true;
    }

    final class RequestParentDisallowRunnable implements Runnable {

        @Override
        public final void run() {
            final ViewParent parent = view.getParent();
            // The delayed call checks for a null parent, since getParent can return null by the
            // time it runs.
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
    }

    final class LongPressRunnable implements Runnable {

        @Override
        public final void run() {
            onLongPress();
        }
    }
}
