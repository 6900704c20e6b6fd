/*
 * Dialog click listener that forwards the clicked button index to
 * RemoteControlAction.onDialogClick, updating two shared static counters around the call.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.remote.ui.main.RemoteControlAction;

public final class RemoteControlClickListener implements DialogInterface.OnClickListener {
    private static int flowState = 1;
    private static int flowSeed = 0;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Bookkeeping counters; the zero-division branch is never reached.
        int next = flowSeed + 117;
        flowState = next % 128;
        RemoteControlAction.onDialogClick(i);
        int after = flowState + 1;
        flowSeed = after % 128;
        // flowSeed starts at 0 and stays even, so next is odd, next % 128 stays odd, and after is
        // always even.
        if (after % 2 != 0) {
            int unused = 77 / 0;
        }
    }
}
