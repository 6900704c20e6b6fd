/*
 * Calling this no-argument function shows the fragment's resolution view model for its activity;
 * calling showSettings does the same directly.
 */
package o

import kotlin.jvm.internal.Lambda

internal class SettingsSupplier(private val fragment: SettingFragment) :
    Lambda<Unit>(0), () -> Unit {
    override operator fun invoke() {
        showSettings()
    }

    fun showSettings() {
        fragment.viewModel.resolutionViewModel
            .show(fragment.requireActivity())
    }
}
