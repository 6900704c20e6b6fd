package o;

import android.content.DialogInterface;

import com.calmezo.activity.CalmezoActivity;
import com.calmezo.activity.CalmezoActivity$24$SuppressLint$1;

import java.util.List;

/**
 * Click listener that passes the captured activity and list to
 * CalmezoActivity$24$SuppressLint$1.TargetApi. The pressed button index is ignored.
 */
public final class updateWaitingForRequirements implements DialogInterface.OnClickListener {
    // Scrambled call counters updated on each click.
    private static int shadowCounter = 1;
    private static int counter = 0;
    private List list;
    private CalmezoActivity activity;

    public updateWaitingForRequirements(CalmezoActivity activity, List list) {
        this.activity = activity;
        this.list = list;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        // The counter arithmetic only updates the static fields and never changes the call made.
        int i2 = shadowCounter;
        int i3 = (i2 & 57) + (i2 | 57);
        counter = i3 % 128;
        int i4 = i3 % 2;
        CalmezoActivity$24$SuppressLint$1.TargetApi(this.activity, this.list);
        int i5 = (counter + 113) - 1;
        int i6 = ~i5 + ((i5 & (~0)) << 1);
        shadowCounter = i6 % 128;
        int i7 = i6 % 2;
    }
}
