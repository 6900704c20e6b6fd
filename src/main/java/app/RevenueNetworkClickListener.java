/*
 * Dialog click listener that forwards its stored DialogHost and network name to
 * DialogHost.onNetworkClick, whatever button was pressed.
 */
package app;

import android.content.DialogInterface;

public final class RevenueNetworkClickListener implements DialogInterface.OnClickListener {
    // Counters without effect on the click handling.
    private static int stateA;
    private static int stateB = 1;
    private DialogHost holder;
    private String networkName;

    public RevenueNetworkClickListener(DialogHost holder, String str) {
        try {
            this.holder = holder;
            this.networkName = str;
        } catch (Exception e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int step = stateB + 91;
        stateA = step % 128;
        try {
            // IndexOutOfBounds and ClassCast exceptions are rethrown as they are, and any other
            // exception also propagates. The trailing counter update therefore runs only after a
            // normal return.
            DialogHost.onNetworkClick(this.holder, this.networkName);
        } catch (IndexOutOfBoundsException e) {
            throw e;
        } catch (ClassCastException e2) {
            throw e2;
        }
        stateB = (stateA + 13) % 128;
    }
}
