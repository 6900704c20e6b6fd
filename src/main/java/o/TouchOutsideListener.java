/*
 * Decides whether a touch on a view falls inside the dialog's content area, shifted by the offsets
 * of a Rect given at construction. Touches inside are left for normal handling. Touches outside
 * are copied and handed to Dialog.onTouchEvent, and its result becomes the listener's result.
 */
package o;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public final class TouchOutsideListener implements View.OnTouchListener {
    private final Dialog dialog;
    private final int left;
    private final int top;
    private final int touchSlop;

    public TouchOutsideListener(Dialog dialog2, Rect rect) {
        this.dialog = dialog2;
        // Only the Rect's left and top are kept; onTouch uses them to offset the content bounds.
        this.left = rect.left;
        this.top = rect.top;
        this.touchSlop = ViewConfiguration.get(dialog2.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        // The touched view must contain a child with this id, or the next line throws
        // NullPointerException.
        View findViewById = view.findViewById(16908290);
        int i = findViewById.getLeft() + this.left;
        int i2 = findViewById.getTop() + this.top;
        // Example: a child at (0,0) sized 300x200, with Rect left 24 and top 16, gives bounds
        // (24,16)-(324,216). A touch at (10,50) therefore counts as outside.
        RectF rectF = new RectF((float) i, (float) i2, (float) (findViewById.getWidth() + i), (float) (findViewById.getHeight() + i2));
        if (rectF.contains(motionEvent.getX(), motionEvent.getY())) {
            // Returning false lets the touch continue to the view's other handlers.
            return false;
        }
        // Touches outside the content reach the dialog, an ACTION_UP as ACTION_OUTSIDE.
        MotionEvent obtain = MotionEvent.obtain(motionEvent);
        // The action is rewritten on the copy, which leaves the caller's event unchanged.
        if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
        }
        view.performClick();
        return this.dialog.onTouchEvent(obtain);
    }
}
