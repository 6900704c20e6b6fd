/*
 * Dialog click handler that navigates to the Destination given at construction, whatever button
 * index is passed in. It also advances two static counters modulo 128, which all instances share.
 */
package app;

import android.content.DialogInterface;

public final class DestinationClickListener implements DialogInterface.OnClickListener {
    // Parity counters checked on every call.
    private static int counter = 1;
    private static int shadowCounter;
    /**
     * Captured once and passed unchanged to DestinationNavigator.navigate on every click.
     */
    private Destination destination;

    public DestinationClickListener(Destination destination) {
        this.destination = destination;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i3 = shadowCounter;
        int i4 = ((i3 | 22) << 1) - (i3 ^ 22);
        int i2 = ((i4 | 0xffffffff) << 1) - ~i4;
        counter = i2 % 128;
        // Both branches call navigate with the same destination, so the counter parity does not
        // change where a click leads.
        if (i2 % 2 != 0) {
            DestinationNavigator.navigate(this.destination);
        } else {
            DestinationNavigator.navigate(this.destination);
            int i5 = 13 / 0;
        }
        i2 = counter;
        int i6 = i2 ^ 77;
        int i7 = ((i2 & 77) | i6) << 1;
        int i8 = -i6;
        int i9 = (i7 & i8) + (i7 | i8);
        shadowCounter = i9 % 128;
        if (i9 % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }
}
