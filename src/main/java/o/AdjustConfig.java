/*
 * Handles a dialog button click by passing the wrapped addCallbackParameter to
 * addCallbackParameter.toString, while the static inputIndex is read and outputIndex is rewritten
 * along the way.
 */
package o;

import android.content.DialogInterface;

public final class AdjustConfig implements DialogInterface.OnClickListener {
    private static int outputIndex;
    private addCallbackParameter value;
    private static int inputIndex = 1;

    public AdjustConfig(addCallbackParameter addcallbackparameter) {
        this.value = addcallbackparameter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        Object object;
        int n2 = inputIndex;
        // Equals inputIndex + 21 (xor plus the shifted carry); with inputIndex at 1 this gives 22,
        // which is even, and both branches make the same call.
        int n3 = (n2 ^ 0x15) + ((n2 & 0x15) << 1);
        outputIndex = n3 % 128;
        if (n3 % 2 == 0) {
            object = this.value;
            addCallbackParameter.toString((addCallbackParameter)object);
        } else {
            object = this.value;
            addCallbackParameter.toString((addCallbackParameter)object);
        }
        int n4 = inputIndex;
        // Equals inputIndex + 99: with 1 it is 198 - 98 = 100, which is even, so the dereference
        // below is skipped.
        int n5 = ((n4 ^ 0x63 | n4 & 0x63) << 1) - ((n4 | 0x63) & ~(n4 & 0x63));
        outputIndex = n5 % 128;
        // An odd counter value ends in a NullPointerException
        if (n5 % 2 != 0) {
            ((Object) null).hashCode();
        }
    }
}
