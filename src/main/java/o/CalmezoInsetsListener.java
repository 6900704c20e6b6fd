package o;

import android.view.View;
import android.view.WindowInsets;

import com.calmezo.activity.CalmezoActivity;

/**
 * Passes inset dispatch to CalmezoActivity.applyWindowInsets for the held activity and returns
 * whatever that call produces.
 */
public final class CalmezoInsetsListener implements View.OnApplyWindowInsetsListener {
    private static int sequence = 1;
    private static int checkpoint = 0;
    private CalmezoActivity activity;

    public CalmezoInsetsListener(CalmezoActivity activity) {
        this.activity = activity;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View rootView, WindowInsets windowInsetsCompat) {
        int seq = checkpoint;
        int temp;
        temp = 2 * (seq & 103) + (seq ^ 103);
        int res = temp % 128;
        sequence = res;

        // An even counter value ends in a NullPointerException after the call.
        if (temp % 2 == 0) {
            windowInsetsCompat = CalmezoActivity.applyWindowInsets(this.activity, rootView, windowInsetsCompat);
            ((Object) null).hashCode();
        } else {
            windowInsetsCompat = CalmezoActivity.applyWindowInsets(this.activity, rootView, windowInsetsCompat);
        }

        temp = 2 * (checkpoint & 71) + (checkpoint ^ 71);
        res = temp % 128;
        sequence = res;
        return windowInsetsCompat;
    }
}
