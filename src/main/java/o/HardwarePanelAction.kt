/*
 * Serves as a three-argument callback that lazily sets up the fragment's hardware panel and then
 * applies the given color to it.
 */
package o

import androidx.lifecycle.ViewModelProvider
import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import kotlin.jvm.internal.Lambda

internal class HardwarePanelAction(private val fragment: SettingFragment) :
    Lambda<Unit>(3),
    Function3<DeliveryTarget, ColorValue, Int, Unit> {

    override fun invoke(
        delivered: DeliveryTarget,
        colorValue: ColorValue,
        i: Int,
    ) {
        showPanel(delivered, colorValue, i)
    }

    fun showPanel(delivered: DeliveryTarget, color: ColorValue, number: Int) {
        // Create the shared hardware panel view model on first use
        var hardwarePanelViewModel =
            fragment.hardwarePanelViewModel()
        if (hardwarePanelViewModel == null) {
            val hostActivity = fragment.requireActivity()
            // Scoping to the host activity lets fragments of that activity share one instance,
            // which is then cached on the fragment.
            hardwarePanelViewModel =
                ViewModelProvider(hostActivity).get(
                    HardwarePanelViewModel::class.java
                )
            fragment.setHardwarePanelViewModel(hardwarePanelViewModel)
        }

        var settingViewModel =
            fragment.settingViewModel()
        if (settingViewModel == null) {
            throw UninitializedPropertyAccessException("")
        }

        // On the main panel, no item is installed and no color is applied.
        if (settingViewModel.isMainPanel()) {
            return
        }
        // The item is built only once, so later calls keep the context, type and view model
        // captured here.
        if (fragment.panelData() !is HardwarePanelItem) {
            fragment.setPanelData(
                HardwarePanelItem(
                    fragment.requireContext(),
                    fragment.rawType(),
                    fragment.hardwarePanelViewModel()
                        ?: throw UninitializedPropertyAccessException("")
                )
            )
        }
        // Runs on every call that passes the main-panel check, whether or not the item was just
        // created.
        fragment.applyColor(color, 8)
    }

}
