/*
 * Dialog click listener that forwards each click to RenderCallbacks.onDialogClick with the view
 * model given at construction, updating a static counter first.
 */
package o;

import android.content.DialogInterface;

import com.calmezo.remote.RemoteViewModel;

public final class FirstFrameClickListener implements DialogInterface.OnClickListener {
	private RemoteViewModel viewModel;
	private static int index = 1;
	private static int lastIndex = 0;

	public FirstFrameClickListener(RemoteViewModel _viewModel) {
		viewModel = _viewModel;
	}
	@Override
	public final void onClick(DialogInterface dialog, int which) {
		// (index & 81) + (index | 81) equals index + 81; with index 1 this gives 82 % 128 = 82.
		lastIndex = ((index & 81) + (index | 81)) % 128;
		// An even lastIndex selects '>', so the else branch runs; index is never written here, so
		// lastIndex stays 82.
		if ((lastIndex % 2 != 0 ? 'X' : '>') != '>') {
			RenderCallbacks.onDialogClick(viewModel);
			int result = 29 / 0;
		} else {
			RenderCallbacks.onDialogClick(viewModel);
		}
	}
}
