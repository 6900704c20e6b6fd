/*
 * Dialog click listener that passes its stored DialogHost to DialogHost.onUnitClick, whatever
 * button was pressed.
 */
package app;

import android.content.DialogInterface;

public final class UnitClickListener implements DialogInterface.OnClickListener {
    // Counters without effect on the click handling.
    private static int stateA;
    private static int stateB = 1;
    private DialogHost holder;

    public UnitClickListener(DialogHost holder) {
        try {
            this.holder = holder;
        } catch (IndexOutOfBoundsException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        stateB = (stateA + 63) % 128;
        // If onUnitClick throws, the exception propagates and the second counter update is
        // skipped.
        DialogHost.onUnitClick(this.holder);
        stateB = (stateA + 45) % 128;
    }
}
