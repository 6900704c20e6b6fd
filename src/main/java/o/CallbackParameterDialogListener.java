package o;

import android.content.DialogInterface;

public final class CallbackParameterDialogListener implements DialogInterface.OnClickListener {
    // Counters mixed on every call; their parity picks the branch taken.
    private static int counter;
    private static int value = 1;

    private addCallbackParameter callbackParameter;

    public CallbackParameterDialogListener(addCallbackParameter callbackParameter) {
        this.callbackParameter = callbackParameter;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        try {
            int i2 = counter + 107;
            value = i2 % 128;
            // Both arguments of onClick are ignored, so every button of the dialog leads to the
            // same call.
            addCallbackParameter.equals(this.callbackParameter);
            if (i2 % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            int i3 = value + 87;
            counter = i3 % 128;
            if (i3 % 2 != 0) {
                ((Object) null).hashCode();
            }
        } catch (RuntimeException e) {
            // Runtime exceptions pass through unchanged to the dialog's caller.
            throw e;
        }
    }
}
