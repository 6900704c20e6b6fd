/*
 * Forwards a dialog button click, with its button index, to DialogController.onCreateClick for the
 * SessionController given at construction. Static counters shared across instances are stepped
 * around the call.
 */
package o;

import android.content.DialogInterface;

public final class CreateClickListener implements DialogInterface.OnClickListener {
    private static int counter = 1;
    private static int index = 0;
    private SessionController value;

    public CreateClickListener(SessionController value) {
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = counter;
        // The and-plus-or form equals counter + 37.
        i2 = (37 & i2) + (i2 | 37);
        index = i2 % 128;
        SessionController controller = this.value;
        DialogController.onCreateClick(controller, i);
        i = index;
        i = (i ^ 64) + ((i & 64) << 1);
        counter = (((i | -1) << 1) - (~i)) % 128;
        int i3 = i % 2;
    }
}
