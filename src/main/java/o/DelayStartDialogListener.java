package o;

import android.content.DialogInterface;

/**
 * This class handles the behavior of when a user presses a button on a dialog
 */
public final class DelayStartDialogListener implements DialogInterface.OnClickListener {

    private DialogController controller;

    /**
     * constructor for Delay Start dialog listener
     *
     * @param controller the controller notified when the dialog is clicked
     */
    public DelayStartDialogListener(DialogController controller) {
        this.controller = controller;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Every button, whatever its which value, triggers the same static handler for the
        // controller given at construction.
        DialogController.onDelayStartDialogClick(controller);
    }
}
