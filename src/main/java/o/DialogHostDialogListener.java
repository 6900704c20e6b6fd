package o;

import android.content.DialogInterface;

public final class DialogHostDialogListener implements DialogInterface.OnClickListener {
    private static int sourceCounter = 0;
    private static int targetCounter = 1;
    private DialogHost host;

    public DialogHostDialogListener(DialogHost host) {
        try {
            this.host = host;
        } catch (ClassCastException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // Only targetCounter is written here; sourceCounter keeps its value. From 0, next is
            // 111 and is stored as 111, so the odd path runs.
            int counter = sourceCounter;
            int raised = counter + 112;
            int next = raised - 1;
            int wrapped = next % 128;
            targetCounter = wrapped;
            // Only the parity of next matters; ';' is just a value other than 16.
            int branch = next % 2 == 0 ? 16 : ';';
            try {
                // An even counter forwards the click and then fails on purpose.
                if (branch == 16) {
                    DialogHost.getType(this.host);
                    throw null;
                }
                try {
                    DialogHost.getType(this.host);
                    // Same as sourceCounter + 45, written with bit operations.
                    int current = sourceCounter;
                    int common = current & 45;
                    int sum = (((current ^ 45) | common) << 1) - (common ^ (current | 45));
                    targetCounter = sum % 128;
                    // An odd second sum returns after the forward. With sourceCounter at 0, the
                    // sum is 45.
                    if ((sum % 2 == 0 ? (char) 0 : (char) 1) == 1) {
                        return;
                    }
                } catch (UnsupportedOperationException e) {
                    throw e;
                }
            } catch (RuntimeException e2) {
                throw e2;
            }
            // Reached only after an even second sum; this division throws ArithmeticException.
            int failure = 35 / 0;
        } catch (RuntimeException e3) {
            throw e3;
        }
    }
}
