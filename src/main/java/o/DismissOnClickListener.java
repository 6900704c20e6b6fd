/*
 * Dialog click listener that calls PurchaseActions.perform() on each click, whatever the dialog or
 * button index.
 */
package o;

import android.content.DialogInterface;

public final class DismissOnClickListener implements DialogInterface.OnClickListener {
    /**
     * Static, so both counters are shared by all instances; each one is reduced with % 128 when it
     * is updated.
     */
    private static int stateA = 0;
    private static int stateB = 1;

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Rolling counters; the parity of each step selects the branch taken.
        int currentStateB = stateB;
        int coreHigh = (currentStateB & -4) | ((~currentStateB) & 3);
        int coreMask = (currentStateB & 3) << 1;
        int i = (coreMask & coreHigh) + (coreMask | coreHigh);
        stateA = i % 128;
        if ((i % 2 != 0 ? 'K' : '2') != '2') {
            PurchaseActions.perform();
            int length = ((Object[]) null).length;
        } else {
            PurchaseActions.perform();
        }
        // The second counter is advanced after the action, from the first counter's new value.
        int currentStateA = stateA;
        int shared = currentStateA & 17;
        int next = (((currentStateA ^ 17) | shared) << 1) - ((currentStateA | 17) & ~shared);
        stateB = next % 128;
        if (next % 2 == 0) {
            int i10 = 19 / 0;
        }
    }
}
