/*
 * Dialog click listener that ignores the button index and passes its PlaybackDialogs handler with
 * the clicked dialog to PlaybackDialogs.handleClick.
 */
package o;

import android.content.DialogInterface;

public final class PlaybackClickListener implements DialogInterface.OnClickListener {
    private PlaybackDialogs handler;

    public PlaybackClickListener(PlaybackDialogs handler) {
        this.handler = handler;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        PlaybackDialogs.handleClick(this.handler, dialogInterface);
    }
}
