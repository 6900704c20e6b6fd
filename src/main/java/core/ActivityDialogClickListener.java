/*
 * Dialog click listener that forwards every click to CalmezoActivity.handleDialogClick and updates
 * a shared static counter from the seed value before and after that call.
 */
package core;

import android.content.DialogInterface;

import com.calmezo.activity.CalmezoActivity;

public final class ActivityDialogClickListener implements DialogInterface.OnClickListener {
    private static int seed = 1;
    private static int state;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int before = seed;
        // (x & 3) + (x | 3) equals x + 3, so with seed 1 first is 4 and state becomes 4.
        int first = (before & 3) + (before | 3);
        state = first % 128;
        int firstParity = first % 2;
        CalmezoActivity.handleDialogClick();
        int after = seed;
        int masked = after & 0xd;
        int second = masked - ~(after ^ 0xd | masked) - 1;
        state = second % 128;
        // second works out to seed + 13, so with seed 1 it is 14, which is even, and the method
        // returns here.
        if (second % 2 == 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
