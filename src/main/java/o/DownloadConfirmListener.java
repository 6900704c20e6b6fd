/*
 * A dialog button handler that hands the activity and item list captured at construction to
 * DownloadDialogHelper.applySelection whenever any button is clicked.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.activity.DownloadDialogHelper;
import com.calmezo.activity.CalmezoActivity;

import java.util.List;

public final class DownloadConfirmListener implements DialogInterface.OnClickListener {
    private static int lastIndex;
    private static int sequence = 1;
    private CalmezoActivity activity;
    /**
     * The caller's list reference is stored as is, so later changes to that list are what
     * applySelection sees.
     */
    private List items;

    public DownloadConfirmListener(CalmezoActivity calmezoActivity, List list) {
        this.activity = calmezoActivity;
        this.items = list;
    }

    /**
     * The button index i is ignored, so positive, negative and neutral buttons all apply the same
     * selection.
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = lastIndex;
        int i3 = ((i2 | 95) << 1) - (i2 ^ 95);
        sequence = i3 % 128;
        int i4 = i3 % 2;
        DownloadDialogHelper.applySelection(this.activity, this.items);
        int i5 = sequence;
        int i6 = i5 & 47;
        int i7 = (i5 | 47) & (~i6);
        int i8 = i6 << 1;
        int i9 = (i7 & i8) + (i7 | i8);
        lastIndex = i9 % 128;
        int i10 = i9 % 2;
    }
}
