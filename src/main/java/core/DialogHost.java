package core;

/**
 * The host that a DialogHostClickListener tells of each click on its dialog's buttons.
 */
public interface DialogHost {
    void onDialogClick();

    static void onDialogClick(DialogHost host) {
        host.onDialogClick();
    }
}
