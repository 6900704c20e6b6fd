/*
 * Forwards each dialog button click to DismissActions.dismiss, passing the action supplied at
 * construction. Two static counters are shared by all instances and are stepped on every click.
 * The dismiss call comes first in the click path.
 */
package app;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    private static int state = 0;
    private static int nextState = 1;
    /**
     * Set once in the constructor and passed unchanged to DismissActions.dismiss on every click.
     */
    private DismissAction dismissAction;

    public DismissClickListener(DismissAction dismissAction) {
        this.dismissAction = dismissAction;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // Updates the static counters; their values only pick the divisor below.
        int sum = (state ^ 17) + ((state & 17) << 1);
        // Xor plus twice the and equals the plain sum, so sum is state + 17. With state at 0 this
        // gives sum 17, so nextState becomes 17 and parity is 1.
        nextState = sum % 128;
        int parity = sum % 2;
        try {
            try {
                DismissActions.dismiss(this.dismissAction);
                int quotient = 59 / (parity == 0 ? 0 : 19);
                try {
                    try {
                        int current = state;
                        // By the same identity, next is current + 113. With state at 0, nextState
                        // becomes 113.
                        int next = (current ^ 113) + ((current & 113) << 1);
                        int remainder = next % 128;
                        nextState = remainder;
                        int nextParity = next % 2;
                    } catch (RuntimeException e3) {
                        throw e3;
                    }
                } catch (RuntimeException e4) {
                    throw e4;
                }
            } catch (ClassCastException e5) {
                throw e5;
            }
        } catch (RuntimeException e6) {
            throw e6;
        }
    }
}
