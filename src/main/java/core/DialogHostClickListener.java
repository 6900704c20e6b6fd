/*
 * Dialog button listener that forwards every click to the static DialogHost.onDialogClick for the
 * host captured at construction. The button index is ignored, so all buttons lead to the same
 * call; the static counters do not influence it.
 */
package core;

import android.content.DialogInterface;

public final class DialogHostClickListener implements DialogInterface.OnClickListener {
    private DialogHost host;
    private static int value = 1;
    private static int step = 0;

    public DialogHostClickListener(DialogHost host) {
        this.host = host;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        int i2 = step;
        int i3 = (i2 ^ 51) + ((i2 & 51) << 1);
        value = i3 % 128;
        i3 %= 2;
        DialogHost.onDialogClick(this.host);
        int i4 = step;
        int i7 = (i4 & 59) + (i4 | 59);
        value = i7 % 128;
        int i8 = i7 % 2;
    }
}
