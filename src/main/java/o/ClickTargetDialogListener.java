/*
 * Dialog click callback that forwards every button press, whatever its index, to
 * ClickTarget.handleClick with the target given at construction. The arithmetic before and after
 * that call only writes the static value field.
 */
package o;

import android.content.DialogInterface;

public final class ClickTargetDialogListener implements DialogInterface.OnClickListener {
    private static int sequence = 1;
    private static int value;
    private ClickTarget target;

    public ClickTargetDialogListener(ClickTarget target) {
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int doubled = ((sequence ^ 63) | (sequence & 63)) << 1;
        int negated = -(((sequence ^ -1) & 63) | (sequence & -64));
        int next = (negated & doubled) + (negated | doubled);
        value = next % 128;
        // The dialog and the button index are not passed on; the stored target is the only input
        // the handler receives.
        ClickTarget.handleClick(this.target);
        next = (sequence ^ 27) + ((sequence & 27) << 1);
        value = next % 128;
    }
}
