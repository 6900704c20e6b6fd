/*
 * Dialog button listener that calls the host's secondary dialog-click handler on each click and
 * then updates a static step counter.
 */
package o;

import android.content.DialogInterface;

public final class EnvironmentDialogClickListener implements DialogInterface.OnClickListener {
    // Obfuscation state; an odd result of the first step throws a NullPointerException.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    private DialogClickHost host;

    public EnvironmentDialogClickListener(DialogClickHost dialogClickHost) {
        EnvironmentDialogClickListener environmentDialogClickListener = this;
        try {
            environmentDialogClickListener.host = dialogClickHost;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The sum reduces to stateCounter + 0x55; stateCounter is only read in this class and
        // stays 1, so i4 is 86, which is even, and the else branch runs the handler alone.
        int i1 = stateCounter;
        int i2 = i1 & 0x55;
        int i3 = i1 ^ 0x55 | i2;
        int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
        stepCounter = i4 % 128;
        if (i4 % 2 != 0) {
            DialogClickHost.handleSecondaryDialogClick(this.host);
            Object[] objArr = null;
            int length = objArr.length;
        } else {
            DialogClickHost.handleSecondaryDialogClick(this.host);
        }
        int i7 = stateCounter;
        // This equals stateCounter + 0x55 (0x56 minus 1), so stepCounter is set to 86 again.
        int i8 = (i7 ^ 0x56) + ((i7 & 0x56) << 1) - 0 - 1;
        stepCounter = i8 % 128;
        int i10 = i8 % 2;
    }
}
