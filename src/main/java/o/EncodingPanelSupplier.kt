package o

import android.content.Context
import app.SettingsPanelFragment

/**
 * Forwards a click on the encoding format's "learn more" entry to the
 * resolution view model of the settings fragment.
 */
internal class EncodingPanelSupplier(
    private val fragment: SettingsPanelFragment,
) : connectToServices(0), Function0<Any?> {
    override operator fun invoke(): Any {
        checkState()
        return Unit
    }

    /**
     * When the settings view model is missing, no click is forwarded.
     */
    fun checkState() {
        // The fallback reports an uninitialized property and does not return
        val viewModel =
            SettingsPanelFragment.getSettingsViewModel(fragment)
                ?: run {
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                    return
                }
        // requireActivity throws IllegalStateException when the fragment is not attached to an
        // activity.
        viewModel.resolutionViewModel.onFormatLearnMoreClicked(
            fragment.requireActivity() as Context,
        )
    }
}
