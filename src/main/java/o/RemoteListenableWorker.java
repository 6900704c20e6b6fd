/*
 * Dialog click listener that calls CameraFragment.handleDialogClick whatever dialog or button
 * fired, and advances two static counters around that call.
 */
package o;

import android.content.DialogInterface;

public final class RemoteListenableWorker implements DialogInterface.OnClickListener {
    private static int state = 1;
    private static int shadowState;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int which) {
        // Rolling counters are advanced before and after the click is handled.
        int current = state;
        int low = current & 29;
        int high = (current ^ 29) | low;
        // The sum equals current + 29: from state 1, low is 1 and high is 29, so next = 28 + 2 =
        // 30 and shadowState becomes 30.
        int next = (low ^ high) + ((high & low) << 1);
        shadowState = next % 128;
        int parity = next % 2;
        CameraFragment.handleDialogClick();
        int shadow = shadowState;
        int xor = shadow ^ 99;
        int carry = (shadow & 99) << 1;
        // This evaluates shadow + 99: from 30, xor is 125 and carry is 4, so sum = 250 - 121 = 129
        // and state wraps back to 1.
        int sum = ((xor | carry) << 1) - (carry ^ xor);
        state = sum % 128;
        int sumParity = sum % 2;
    }
}
