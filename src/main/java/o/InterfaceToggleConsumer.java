/*
 * Observer that forwards each changed value to the InterfaceViewModel's static toggle handler,
 * with the view model given at construction.
 */
package o;

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel;

public final class InterfaceToggleConsumer implements ValueObserver {
	private InterfaceViewModel viewModel;

	public InterfaceToggleConsumer(InterfaceViewModel viewModel) {
		this.viewModel = viewModel;
	}

	@Override
	public final void onValueChanged(Object value) {
		// The value must be a Boolean: another type throws ClassCastException, and null fails on
		// unboxing.
		InterfaceViewModel.onToggleChanged(viewModel, ((Boolean) value).booleanValue());
	}
}
