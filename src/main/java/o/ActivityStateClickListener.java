/*
 * Dialog click listener that flushes its StateTracker whenever a dialog button is clicked,
 * whatever the button; around the flush it updates the static lastIndex, which all instances
 * share.
 */
package o;

import android.content.DialogInterface;

public final class ActivityStateClickListener implements DialogInterface.OnClickListener {
    private static int lastIndex;
    private static int seed = 1;
    private StateTracker target;

    public ActivityStateClickListener(StateTracker target) {
        try {
            this.target = target;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // counter bookkeeping; the odd-parity branches fail deliberately
        boolean z = true;
        // With seed 1, i is 86 and lastIndex 86; being even, it clears z so the second path runs,
        // where i becomes 24.
        int i = (seed + 86) - 1;
        lastIndex = i % 128;
        if (i % 2 == 0) {
            z = false;
        }
        if (z) {
            StateTracker.flush(this.target);
            Object obj = null;
            obj.hashCode();
            return;
        }
        StateTracker.flush(this.target);
        i = (seed + 24) - 1;
        lastIndex = i % 128;
        if (!(i % 2 == 0)) {
            int quotient = 97 / 0;
        }
    }
}
