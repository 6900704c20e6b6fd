/*
 * Dialog click listener that ignores which dialog and button fired and passes its stored callback
 * to the static DownloadHelper$$ExternalSyntheticLambda5.value method.
 */
package o;

import android.content.DialogInterface;

public final class SelectionClickListener implements DialogInterface.OnClickListener {
    private static int counter = 1;
    private static int state;
    private DownloadHelper$$ExternalSyntheticLambda5 callback;

    public SelectionClickListener(DownloadHelper$$ExternalSyntheticLambda5 onDialogDismissListener) {
        this.callback = onDialogDismissListener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = counter;
        // (i2 & 105) + (i2 | 105) equals i2 + 105, so from counter 1 this is 106, even, and the
        // first branch runs; counter is never written here, so each click gives the same result.
        int i3 = (i2 & 105) + (i2 | 105);
        state = i3 % 128;
        if (i3 % 2 == 0) {
            DownloadHelper$$ExternalSyntheticLambda5.value(this.callback);
        } else {
            DownloadHelper$$ExternalSyntheticLambda5.value(this.callback);
            int i4 = 70 / 0;
        }
        int i5 = counter;
        // From counter 1 this is 79 - 1 = 78, so state ends at 78.
        int i6 = (((i5 & 78) + (i5 | 78)) - 0) - 1;
        state = i6 % 128;
        if (i6 % 2 != 0) {
            Object[] objArr = null;
            int length = objArr.length;
        }
    }
}
