/*
 * Forwards each touch event on a view to GestureHelper.handleTouch with the wrapped
 * GestureDetector, stepping a static counter to choose between two calls.
 */
package o;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

public final class GestureTouchListener implements View.OnTouchListener {
    private static int seed = 0;
    private static int stateIndex = 1;
    private GestureDetector gestureDetector;

    public GestureTouchListener(GestureDetector gestureDetector) {
        this.gestureDetector = gestureDetector;
    }

    // The counter's parity picks the branch taken.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        int i = seed;
        int i1 = i & 9;
        // Equals i + 9, computed as the xor bits plus the doubled carry bits; with seed 0 this is
        // 9, which is odd, so the final return runs.
        int i2 = ((i | 9) & ~i1) + (i1 << 1);
        stateIndex = i2 % 128;
        if (i2 % 2 == 0) {
            boolean handled = GestureHelper.handleTouch(this.gestureDetector, motionEvent);
            Object obj = null;
            obj.hashCode();
            return handled;
        }
        return GestureHelper.handleTouch(this.gestureDetector, motionEvent);
    }
}
