/*
 * Dialog click listener that passes its stored DialogOwner and the clicked button index to the
 * static DialogClickHandler.handleClick; the DialogInterface argument is not used.
 */
package o;

import android.content.DialogInterface;

public final class ReadClickListener implements DialogInterface.OnClickListener {
    // Branch counters; the parity check below always passes.
    private static int branchSeed = 0;
    private static int branchState = 1;
    private DialogOwner owner;

    public ReadClickListener(DialogOwner dialogOwner) {
        this.owner = dialogOwner;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = branchSeed;
        int i3 = (i2 & 27) + (i2 | 27);
        branchState = i3 % 128;
        int i4 = i3 % 2;
        DialogOwner dialogOwner = this.owner;
        DialogClickHandler.handleClick(dialogOwner, i);
        // branchSeed is never assigned in this class, so it keeps its initial 0: i3 is always 27
        // and i6 always 71, which is odd, so onClick returns.
        int i5 = branchSeed;
        int i6 = (i5 & 71) + (i5 | 71);
        branchState = i6 % 128;
        if (i6 % 2 != 0) {
            return;
        }
        int i7 = 9 / 0;
    }
}
