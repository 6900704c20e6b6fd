/*
 * Dialog button listener that calls the host's primary dialog-click handler, with arithmetic on
 * two static counters shared by all instances before and after the call.
 */
package o;

import android.content.DialogInterface;

public final class ContextDialogClickListener implements DialogInterface.OnClickListener {
    // Obfuscation state; an even result of the second step throws a NullPointerException.
    private static int stateCounter = 1;
    private static int stepCounter = 0;
    private DialogClickHost host;

    public ContextDialogClickListener(DialogClickHost dialogClickHost) {
        ContextDialogClickListener contextDialogClickListener = this;
        try {
            contextDialogClickListener.host = dialogClickHost;
        } catch (NullPointerException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = stepCounter;
        int i4 = (i3 ^ 0x51 | i3 & 0x51) << 1;
        int i5 = -(~i3 & 0x51 | i3 & ~0x51);
        int i6 = (i4 & i5) + (i5 | i4);
        stateCounter = i6 % 128;
        int i7 = i6 % 2;
        DialogClickHost.handlePrimaryDialogClick(this.host);
        // Both steps reduce to plain additions, stepCounter + 0x51 and then stepCounter + 0x1f;
        // stepCounter is only read in this class and stays 0, so i12 is 31, stateCounter ends at
        // 31, and the odd result skips the null branch.
        int i8 = stepCounter;
        int i9 = i8 & 0x1f;
        int i10 = (i8 | 0x1f) & ~i9;
        int i11 = -(-(i9 << 1));
        int i12 = (i10 & i11) + (i10 | i11);
        stateCounter = i12 % 128;
        if (i12 % 2 == 0) {
            Object obj = null;
            obj.hashCode();
        }
    }
}
