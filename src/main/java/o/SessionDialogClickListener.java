/*
 * Handles a dialog button click by calling DialogHost.onSessionDialogClick with the owner given to
 * the constructor; the same call runs whichever button was pressed. Two static ints shared by all
 * instances are stepped around the call.
 */
package o;

import android.content.DialogInterface;

public final class SessionDialogClickListener implements DialogInterface.OnClickListener
{
    private static int lastIndex;
    private static int counter;
    private DialogHost owner;
    
    static {
        SessionDialogClickListener.counter = 1;
    }
    
    public SessionDialogClickListener(final DialogHost owner) {
        this.owner = owner;
    }
    
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        final int current = SessionDialogClickListener.counter;
        final int shifted = (current ^ 0x5F | current & 0x5F) << 1;
        final int negated = -(~current & 0x5F | current & ~0x5F);
        // The shifted and negated terms add up to counter + 0x5F, so the first click turns counter
        // 1 into lastIndex 96.
        final int sum = (shifted & negated) + (negated | shifted);
        SessionDialogClickListener.lastIndex = sum % 128;
        DialogHost.onSessionDialogClick(this.owner);
        final int previous = SessionDialogClickListener.lastIndex;
        final int step = previous + 51 - 1;
        // step | -1 is -1, so this reduces to step - 1, that is previous + 49: 96 gives 145 and
        // counter 17, which is odd.
        final int next = ((step | 0xFFFFFFFF) << 1) - ~step;
        SessionDialogClickListener.counter = next % 128;
        // opaque predicate: an even value deliberately throws
        if (next % 2 == 0) {
            final int quotient = 4 / 0;
        }
    }
}
