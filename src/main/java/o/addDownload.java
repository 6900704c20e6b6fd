/*
 * Dialog button listener that, on a click, hands the CalmezoActivity and list stored at
 * construction to DownloadDialogHelper.TargetApi.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.activity.DownloadDialogHelper;
import com.calmezo.activity.CalmezoActivity;

import java.util.List;

public final class addDownload implements DialogInterface.OnClickListener {
    private static int counter = 1;
    private static int value = 0;
    private List blockingService;
    private CalmezoActivity context;

    public addDownload(CalmezoActivity calmezoActivity, List list) {
        this.context = calmezoActivity;
        this.blockingService = list;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = value + 83;
        counter = i2 % 128;
        int i3 = i2 % 2;
        // Runs for any button index i, since onClick never checks which button was pressed or uses
        // the dialog argument.
        DownloadDialogHelper.TargetApi(this.context, this.blockingService);
        int i4 = counter + 77;
        value = i4 % 128;
        // Throws ArithmeticException when the sum is odd
        if (i4 % 2 != 0) {
            int i5 = 23 / 0;
        }
    }
}
