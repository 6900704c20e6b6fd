/*
 * Runs when an AlertDialog is shown and passes that dialog, with the DialogController captured at
 * construction, to DialogController.onDialogShown. The DialogInterface argument itself is not
 * used.
 */
package o;

import android.app.AlertDialog;
import android.content.DialogInterface;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    private static int counter = 0;
    private static int index = 1;
    private AlertDialog dialog;
    private DialogController value;

    public DialogShowListener(AlertDialog alertDialog, DialogController dialogController) {
        this.dialog = alertDialog;
        this.value = dialogController;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = counter;
        // This equals counter + 87, so from the initial 0 index becomes 87.
        i = ((i & 88) + (88 | i)) - 1;
        index = i % 128;
        AlertDialog alertDialog = this.dialog;
        DialogController dialogController = this.value;
        DialogController.onDialogShown(alertDialog, dialogController);
        i = index;
        // This equals index + 105, so 87 yields 192, which wraps to 64.
        i = (i & 105) + (105 | i);
        counter = i % 128;
        int i2 = i % 2;
    }
}
