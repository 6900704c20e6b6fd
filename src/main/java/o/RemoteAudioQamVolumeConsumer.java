/*
 * Observer that passes each changed value, as a float, to the static volume updater together with
 * the RemoteAudioQamViewModel given at construction.
 */
package o;

import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel;
import com.calmezo.remote.ui.main.viewmodels.RemoteAudioQamViewModel$1;

public final class RemoteAudioQamVolumeConsumer implements ValueObserver {
	private RemoteAudioQamViewModel viewModel;

	public RemoteAudioQamVolumeConsumer(RemoteAudioQamViewModel model) {
		viewModel = model;
	}

	@Override
	public final void onValueChanged(Object value) {
		// The value must be a Float: another type throws ClassCastException, and null fails on
		// unboxing.
		RemoteAudioQamViewModel$1.updateVolume(viewModel, ((Float) value).floatValue());
	}
}
