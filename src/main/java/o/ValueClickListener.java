/*
 * Forwards a dialog button click and its index to DialogController.onValueClick for the
 * SessionController given at construction. Static counters shared by every instance are stepped
 * around the call, and the parity of the first step chooses between two branches that make that
 * same call.
 */
package o;

import android.content.DialogInterface;

public final class ValueClickListener implements DialogInterface.OnClickListener {
    private static int counter = 0;
    private static int index = 1;
    private SessionController value;

    public ValueClickListener(SessionController value) {
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = index;
        // This equals index + 89; from 1 it gives 90, which is even, so z becomes false and the
        // second branch runs.
        i2 = (i2 & 89) + (i2 | 89);
        counter = i2 % 128;
        boolean z = true;
        if (i2 % 2 == 0) {
            z = false;
        }
        if (z) {
            SessionController controller = this.value;
            DialogController.onValueClick(controller, i);
            // Always throws an ArithmeticException on this path
            int i3 = 39 / 0;
        } else {
            SessionController controller2 = this.value;
            DialogController.onValueClick(controller2, i);
        }
        i2 = counter;
        i2 = (38 + i2) - 1;
        index = i2 % 128;
        if (i2 % 2 == 0) {
            Object obj2 = null;
            obj2.hashCode();
        }
    }
}
