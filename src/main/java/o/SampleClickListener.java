/*
 * Forwards a dialog button click and its index to DialogController.onSampleClick for the
 * SessionController given at construction. Static counters shared across instances are stepped
 * first, and their parity picks between two branches that make that same call.
 */
package o;

import android.content.DialogInterface;

public final class SampleClickListener implements DialogInterface.OnClickListener {
    private static int counter = 0;
    private static int index = 1;
    private SessionController value;

    public SampleClickListener(SessionController value) {
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = counter;
        // ((54|c)<<1) - (54^c) is 54 + c, so after the minus one this is counter + 53; from 0 it
        // gives 53, which is odd, so the first branch runs.
        i2 = (((54 | i2) << 1) - (54 ^ i2)) - 1;
        index = i2 % 128;
        boolean z = i2 % 2 != 0;
        if (z) {
            SessionController controller = this.value;
            DialogController.onSampleClick(controller, i);
        } else {
            SessionController controller2 = this.value;
            DialogController.onSampleClick(controller2, i);
            // Always throws a NullPointerException on this path
            Object obj = null;
            obj.hashCode();
        }
        i2 = counter;
        i2 = (i2 & 109) + (i2 | 109);
        index = i2 % 128;
        int i3 = i2 % 2;
    }
}
