/*
 * Handles any dialog button press by delegating to ActivityState.handleDialogClick; the dialog and
 * which arguments are ignored.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    private static int sequence = 1;
    private static int scratch;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The two static counters advance modulo 128 around the delegated call, and every instance
        // shares them.
        int next = sequence + 97;
        scratch = next % 128;
        ActivityState.handleDialogClick();
        int following = scratch + 115;
        sequence = following % 128;
        if (following % 2 != 0) {
            return;
        }
        // Only reached for an even counter, which the updates above never produce.
        int unreachable = 72 / 0;
    }
}
