package o;

import android.content.DialogInterface;

import com.calmezo.activity.CalmezoActivity$16;

public final class CalmezoActivityDialogListener implements DialogInterface.OnClickListener
{
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // The counter wraps with % 128, so it stays within 0..127.
        int next = state + 57;
        sequence = next % 128;
        // The button index is not passed on; every button reaches the same handler.
        CalmezoActivity$16.onDialogClick();
        // Fails on purpose whenever the counter is even
        if (next % 2 == 0) {
            int length = ((Object[]) null).length;
        }
    }

    private static int sequence;
    private static int state;

    static {
        sequence = 1;
        state = 0;
    }
}
