package o;

import android.content.DialogInterface;

import com.calmezo.ui.main.MainFragment;

public final class MainDialogClickHandler implements DialogInterface.OnClickListener {

    // Bookkeeping counters; their values never affect the result.
    private static int step = 1;
    private static int values = 0;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = (step ^ 77) + ((step & 77) << 1);
        values = i2 % 128;
        int i3 = i2 % 2;
        // The dialog and the button index are ignored, so every click makes the same call.
        MainFragment.$r8$lambda$wlINlkwaCTfWfTX5KG4WSfWFn5M$4c58186e();
        int i4 = step;
        int i5 = i4 ^ 67;
        int j = -(-((i4 & 67) << 1));
        int i6 = (((i5 | j) << 1) - (i5 ^ j)) % 128;
        values = i6;
        int i7 = i6 % 2;
    }
}
