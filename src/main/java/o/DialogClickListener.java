/*
 * Click listener that forwards each dialog click to DialogOwner.onDialogClick for the owner given
 * at construction, and steps the static sIndex counter before and after the call.
 */
package o;

import android.content.DialogInterface;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    private static int sIndex = 1;
    private static int sSeed = 0;
    private DialogOwner callback;

    public DialogClickListener(DialogOwner owner) {
        try {
            this.callback = owner;
        } catch (ArrayStoreException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        // sIndex becomes (sSeed + 3) mod 128; sSeed is never written in this class, so from its
        // start value 0 this is 3, and both branches forward the click.
        int next = sSeed + 3;
        sIndex = next % 128;
        if (next % 2 == 0) {
            DialogOwner.onDialogClick(this.callback);
            int i2 = 35 / 0;
        } else {
            DialogOwner.onDialogClick(this.callback);
        }
        int seed = sSeed;
        int merged = seed | 0x5d;
        int doubled = merged << 1;
        int negated = -(~(seed & 0x5d) & merged);
        // These bit steps add 0x5d to sSeed, so with sSeed at 0, after is 93, which is odd, and
        // the method returns.
        int after = (doubled & negated) + (negated | doubled);
        sIndex = after % 128;
        if (after % 2 != 0) {
            return;
        }
        int length = ((Object[]) null).length;
    }
}
