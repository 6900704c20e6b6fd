package o;

import android.content.DialogInterface;

public final class DialogHostClickListener implements DialogInterface.OnClickListener {

    private static int flag;
    private static int counter = 1;
    private DialogHost listener;

    public DialogHostClickListener(DialogHost listener) {
        this.listener = listener;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        final int i1 = counter;
        final int i3 = (i1 | 12) << 1;
        // Equals counter + 12 - 1, so the initial counter of 1 gives 12.
        final int i6 = i3 - (i1 ^ 12) - 1;
        flag = i6 % 128;
        if (i6 % 2 != 0) {
            // The dialog and the button index are ignored. Every click is forwarded to DialogHost.
            DialogHost.onDialogClicked(listener);
            int i4 = 1 / 0;
        } else {
            DialogHost.onDialogClicked(listener);
        }
    }
}
