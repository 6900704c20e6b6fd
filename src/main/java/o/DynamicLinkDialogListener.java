package o;

import android.content.DialogInterface;

import com.calmezo.features.DynamicLinks$Actions;

public final class DynamicLinkDialogListener implements DialogInterface.OnClickListener {
    private DynamicLinkData value;

    private static int baseCounter = 0;
    private static int counter = 1;

    /**
     * The same link data goes to onDialogClick whichever button was pressed, since which is never
     * read.
     */
    public DynamicLinkDialogListener(DynamicLinkData parcelable) {
        this.value = parcelable;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Counter arithmetic only; with these counters the even branch is never taken.
        int i = baseCounter + 49;
        counter = i % 128;
        DynamicLinkData linkData;
        if (i % 2 == 0) {
            linkData = value;
            DynamicLinks$Actions.onDialogClick(linkData);
            int unused = 75 / 0;
        } else {
            linkData = value;
            DynamicLinks$Actions.onDialogClick(linkData);
        }
        int next = counter + 87;
        // baseCounter steps by 8 modulo 128 per click (0, 8, 16, …), so i = baseCounter + 49 stays
        // odd.
        baseCounter = next % 128;
    }
}
