/*
 * Dialog click listener that passes its stored DialogHost to DialogHost.onPlacementClick, ignoring
 * which button was pressed.
 */
package app;

import android.content.DialogInterface;

public final class PlacementClickListener implements DialogInterface.OnClickListener {
    // Counters without effect on the click handling.
    private static int stateA = 1;
    private static int stateB;
    private DialogHost holder;

    public PlacementClickListener(DialogHost holder) {
        try {
            // The host is stored as given, so a null reaches onPlacementClick unchanged.
            this.holder = holder;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        stateB = (stateA + 97) % 128;
        DialogHost.onPlacementClick(this.holder);
        stateB = (stateA + 87) % 128;
    }
}
