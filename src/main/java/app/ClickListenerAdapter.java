/*
 * Forwards each dialog button click to DialogClickTarget.handleDialogClick, passing the target
 * given at construction; the dialog and button index that Android supplies are ignored.
 */
package app;

import android.content.DialogInterface;

public final class ClickListenerAdapter implements DialogInterface.OnClickListener {
    private DialogClickTarget listener;
    
    public ClickListenerAdapter(DialogClickTarget dialogclicktarget) {
        this.listener = dialogclicktarget;
        return;
    }
    
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Call counter kept modulo 128; its parity never reaches the null dereference below.
        int i0 = sequence; int i1 = ((i0 & 93) + (i0 | 93)); index = i1 % 128;
        DialogClickTarget.handleDialogClick(this.listener);
        // (i2 & 79) + (i2 | 79) equals i2 + 79, so a sequence of 0 yields 79, stored in index.
        int i2 = sequence; int i3 = ((i2 & 79) + (i2 | 79)); index = i3 % 128;
        if (i3 % 2 == 0) {
            int length = ((Object[]) null).length;
            return;
        }
        return;
    }
    
    private static int sequence;
    
    private static int index = 1;
}
