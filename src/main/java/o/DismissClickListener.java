/*
 * Dialog click listener that ignores the button index and passes the dialog to
 * PlaybackDialogs.dismiss.
 */
package o;

import android.content.DialogInterface;

public final class DismissClickListener implements DialogInterface.OnClickListener {
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlaybackDialogs.dismiss(dialogInterface);
    }
}
