package o;

import android.content.DialogInterface;

import com.calmezo.ui.library.LibraryViewModel;

/**
 * Dialog click handler that passes its text, the dialog and the button index to
 * LibraryViewModel.go.
 */
public final class AttributionTextDialogListener implements DialogInterface.OnClickListener {
    private static int seed = 1;
    private static int lastIndex;
    private String text;

    public AttributionTextDialogListener(String text) {
        try {
            this.text = text;
        } catch (RuntimeException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int i;
        try {
            // counter bookkeeping; the odd-parity branch fails deliberately
            i = (seed ^ 87) + ((87 & seed) << 1);
            lastIndex = i % 128;
            if (!(i % 2 == 0)) {
                LibraryViewModel.go(this.text, dialog, which);
                Object[] objArr = null;
                int length = objArr.length;
            } else {
                LibraryViewModel.go(this.text, dialog, which);
            }
            // This gives 1 + 29 = 30, which only updates lastIndex.
            i = (seed ^ 29) + ((seed & 29) << 1);
            lastIndex = i % 128;
            if (i % 2 == 0) {
            }
        } catch (Exception e) {
            throw e;
        }
    }
}
