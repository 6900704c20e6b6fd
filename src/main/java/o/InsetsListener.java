/*
 * Handles window insets by passing the stored Cache$CacheException object, the view and the insets
 * to CalmezoActivity.applyWindowInsets, and returns the result.
 */
package o;

import android.view.View;
import android.view.WindowInsets;

import com.calmezo.activity.CalmezoActivity;

public final class InsetsListener implements View.OnApplyWindowInsetsListener {
    private static int counter = 1;
    private static int state;
    private Cache$CacheException activity;

    public InsetsListener(Cache$CacheException activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnApplyWindowInsetsListener
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        int i = counter;
        // (i & 36) + (i | 36) equals i + 36. counter starts at 1 and is never written here, so i2
        // is 36, which is even. The final return is the one reached, and state becomes 36.
        int i2 = ((i & 36) + (i | 36)) - 1;
        state = i2 % 128;
        // Odd counter values end in a NullPointerException after the call.
        if (i2 % 2 != 0) {
            WindowInsets insets = CalmezoActivity.applyWindowInsets(this.activity, view, windowInsets);
            int length = ((Object[]) null).length;
            return insets;
        }
        return CalmezoActivity.applyWindowInsets(this.activity, view, windowInsets);
    }
}
