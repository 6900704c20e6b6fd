/*
 * Passes a dialog button press to DialogController.handleClick with the controller and DialogSpec
 * captured at construction, ignoring the dialog and the button index.
 */
package app;

import android.content.DialogInterface;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    private static int roundCount = 1;
    private static int roundState = 0;
    private DialogSpec value;
    private DialogController controller;

    public DialogClickHandler(DialogController controller, DialogSpec dialogSpec) {
        this.controller = controller;
        this.value = dialogSpec;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int step = (roundCount + 124) - 1;
        roundState = step % 128;
        // Both branches make the same handleClick call with the same two captured values.
        if ((step % 2 != 0 ? (char) 11 : '7') != '7') {
            DialogController.handleClick(this.controller, this.value);
            int crash = 55 / 0;
        } else {
            DialogController.handleClick(this.controller, this.value);
        }
        int next = roundCount + 73;
        roundState = next % 128;
    }
}
