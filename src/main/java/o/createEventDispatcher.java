/*
 * Handles a dialog button click by calling DynamicLinks$value.onDialogClick with the references
 * captured at construction, whatever button index arrives, while stepping two static counters kept
 * within 0 to 127.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.features.DynamicLinks$value;

public final class createEventDispatcher implements DialogInterface.OnClickListener {
    private static int mixResult = 1;
    private static int mixState = 0;
    private releaseDrmSessionReferences references;

    public createEventDispatcher(releaseDrmSessionReferences releasedrmsessionreferences) {
        this.references = releasedrmsessionreferences;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            // counter bookkeeping: mixResult = (mixState + 43) % 128
            int i2 = mixState;
            // Twice (mixState OR 43) minus (mixState XOR 43) equals mixState + 43; the next line
            // adds the two parts as XOR plus shifted AND.
            int doubledUnion = (i2 ^ 0x2b | i2 & 0x2b) << 1;
            int negatedXor = -(~i2 & 0x2b | i2 & ~0x2b);
            int sum = (doubledUnion ^ negatedXor) + ((negatedXor & doubledUnion) << 1);
            mixResult = sum % 128;
            int parity = sum % 2;
            DynamicLinks$value.onDialogClick(this.references);
            // counter bookkeeping: mixState = (mixResult + 47) % 128
            int j = mixResult;
            int next = ((j ^ 0x2f | j & 0x2f) << 1) - (~j & 0x2f | j & ~0x2f);
            mixState = next % 128;
            if (next % 2 != 0) {
                int unused = 72 / 0;
            }
        } catch (Throwable e) {
            throw e;
        }
    }
}
