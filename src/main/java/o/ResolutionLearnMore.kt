/*
 * Zero-argument callback that sends a learn-more click to the fragment's resolution view model,
 * passing the fragment's activity.
 */
package o

import kotlin.jvm.internal.Lambda

internal class ResolutionLearnMore(
    private val listener: VideoSettingsFragment
) : Lambda<Unit>(0), () -> Unit {

    /**
     * Calling through the function type only delegates, so learnMore can also be called directly.
     */
    override fun invoke() {
        learnMore()
    }

    fun learnMore() {
        val viewModel = listener.settingViewModel
        val resolutionViewModel = viewModel.resolutionViewModel
        val requireActivity = listener.requireActivity()
        resolutionViewModel.onResolutionLearnMoreClicked(requireActivity)
    }
}
