/*
 * Dialog button listener that hands its stored host and EditText to
 * InputDialogActions.onInputConfirmed on each click. Static counters step on every click, and any
 * Throwable is rethrown unchecked.
 */
package app;

import android.content.DialogInterface;
import android.widget.EditText;

public final class ImpressionsCountClickListener implements DialogInterface.OnClickListener {
    // Branch counters; an odd step takes the throwing path.
    private static int stateA = 1;
    private static int stateB;
    private InputDialogHost callback;
    private EditText inputField;

    public ImpressionsCountClickListener(InputDialogHost callback, EditText inputField) {
        try {
            this.callback = callback;
            this.inputField = inputField;
        } catch (IllegalArgumentException e) {
            throw e;
        }
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            // With stateA at 1, step is 24 and next is 80. Both are even, so only the plain call
            // at 278 runs.
            int step = stateA + 23;
            stateB = step % 128;
            if (step % 2 != 0) {
                InputDialogActions.onInputConfirmed(callback, inputField);
                ((Object) null).hashCode();
            } else {
                InputDialogActions.onInputConfirmed(callback, inputField);
            }
            int next = stateA + 79;
            stateB = next % 128;
            if (next % 2 != 0) {
                int trap = 1 / 0;
            }
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    /**
     * The generic cast lets a checked Throwable escape without a throws clause. The
     * RuntimeException return type exists only so callers can write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
