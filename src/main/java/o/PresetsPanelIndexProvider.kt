/*
 * Exposes the settings view model's presets panel index as a zero-argument function that returns a
 * nullable Int when invoked.
 */
package o

import com.calmezo.ui.settings.viewmodels.SettingFragmentViewModel
import kotlin.jvm.internal.Lambda

internal class PresetsPanelIndexProvider(private val viewModel: SettingFragmentViewModel) : Lambda<Int?>(0), () -> Int? {
    override fun invoke(): Int? {
        val valueOf: Int? = this.viewModel.presetsPanelIndex.h_()
        return valueOf
    }
}
