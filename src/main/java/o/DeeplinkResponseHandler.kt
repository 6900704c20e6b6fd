/*
 * Ensures the listener holds a remote view model, a device panel view model and a
 * ViewModelSettingsHandler, creating each only when absent, then applies the given color source;
 * the delivery and int arguments are not read here.
 */
package o

import com.calmezo.remote.RemoteViewModel
import com.calmezo.ui.settings.viewmodels.DevicePanelViewModel

internal class DeeplinkResponseHandler(
    private val listener: DeeplinkResponseListener,
) : Function3<Delivery, ColorSource?, Int, Unit> {
    override fun invoke(delivered: Delivery, color: ColorSource?, intValue: Int) {
        // Create the view models lazily on first use.
        var remoteViewModel = listener.remoteViewModel()
        // A new remote view model is registered with the activity lifecycle only on creation, so
        // later calls reuse it without registering again.
        if (remoteViewModel == null) {
            remoteViewModel = ServiceLocator(listener.activity()).get(RemoteViewModel::class.java)
            remoteViewModel.addObserver(listener.activity().lifecycle)
            listener.setRemoteViewModel(remoteViewModel)
        }
        if (listener.devicePanelViewModel() == null) {
            listener.setDevicePanelViewModel(
                ServiceLocator(listener.activity()).get(DevicePanelViewModel::class.java)
            )
            listener.onDevicePanelViewModelCreated()
        }

        // Also rebuilds when the handler is null; it needs the models set above, and a missing
        // settingViewModel throws, since nothing here creates it.
        if (listener.settingsHandler() !is ViewModelSettingsHandler) {
            listener.setSettingsHandler(
                ViewModelSettingsHandler(
                    listener.activity(),
                    listener.viewModel(),
                    listener.settingViewModel() ?: throw UninitializedPropertyAccessException(),
                    listener.devicePanelViewModel() ?: throw UninitializedPropertyAccessException(),
                    listener.remoteViewModel() ?: throw UninitializedPropertyAccessException(),
                ) as SettingsHandler
            )
        }
        // Runs last, once every model and the handler exist.
        listener.applyColorSource(color, 8)
    }
}
