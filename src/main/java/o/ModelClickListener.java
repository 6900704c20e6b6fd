/*
 * Dialog button listener that, on any click, hands its stored RemoteViewModel to
 * RemoteModelDialogs.onModelClick; the dialog and the button index are ignored.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.remote.RemoteViewModel;

public final class ModelClickListener implements DialogInterface.OnClickListener {
    private RemoteViewModel viewModel;

    public ModelClickListener(RemoteViewModel remoteViewModel) {
        this.viewModel = remoteViewModel;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int n) {
        RemoteModelDialogs.onModelClick(viewModel);
    }
}
