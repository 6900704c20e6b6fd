package o;

import android.view.View;
import android.view.WindowInsets;

public final class ViewInsetsListener implements View.OnApplyWindowInsetsListener {
    // static counters updated on every call; odd values reach the null dereferences
    private static int counter = 0;
    private static int state = 1;
    private View view;

    public ViewInsetsListener(View view) {
        this.view = view;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = 105;
        int i2 = state;
        // (a & b) + (a | b) equals a + b, so this is 105 + state; state 1 gives 106.
        int i3 = (i & i2) + (i | i2);
        counter = i3 % 128;
        int i4 = i3 % 2;
        // The insets from InsetsHandler are returned unchanged to the framework.
        WindowInsets result = InsetsHandler.handleInsets(this.view, view, windowInsets);
        if (i4 != 0) {
            Object[] array = null;
            int length = array.length;
        }
        int i5 = state;
        int i6 = (i5 & 29) + (i5 | 29);
        counter = i6 % 128;
        if (i6 % 2 != 0) {
            Object obj = null;
            obj.hashCode();
            return result;
        }
        return result;
    }
}
