package app

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel

// Collects the view model's launch requests; the collection never returns normally.
suspend fun HardwarePanelHost.collectDeeplinkResponses() {
    val model: HardwarePanelViewModel = viewModel
    // A PermissionRequester bound to this host handles each emitted request.
    model.launchRequestFlow.collect(PermissionRequester(this))
}
