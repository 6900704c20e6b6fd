/*
 * Dialog button listener that, on any click, hands its stored RemoteViewModel to
 * RemoteModelDialogs.onModelRemoveClick; the dialog and the button index are ignored.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.remote.RemoteViewModel;

public final class ModelRemoveClickListener implements DialogInterface.OnClickListener {
    private RemoteViewModel viewModel;

    public ModelRemoveClickListener(RemoteViewModel remoteViewModel) {
        this.viewModel = remoteViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        RemoteModelDialogs.onModelRemoveClick(viewModel);
    }
}
