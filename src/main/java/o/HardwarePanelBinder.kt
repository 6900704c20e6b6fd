/*
 * Binds the hardware settings panel by filling the settings fragment's view model slots only when
 * they are empty and then installing a controller built from them. The untyped three-argument
 * invoke casts its arguments and forwards them to bindDelivery. The fragment's static accessors
 * hold all the shared state. The hardware and gimbal view models must be stored before the
 * controller is built, because the controller is constructed from what those slots then hold.
 */
package o

import com.calmezo.ui.settings.viewmodels.HardwarePanelViewModel
import com.calmezo.viewmodel.GimbalViewModel

/**
 * Creates the hardware and gimbal view models of the settings fragment when they
 * are still missing, hands the fragment a [HardwarePanelController] built from its
 * view models and then shows the panel.
 */
internal class HardwarePanelBinder(
    private val fragment: SettingsPanelFragment,
) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {
    /**
     * Each argument is cast directly, so a wrong type throws ClassCastException; position is
     * truncated, so 2.7 becomes 2.
     */
    override operator fun invoke(
        settingsRecord: Any,
        view: Any,
        position: Any?,
    ): Any {
        bindDelivery(
            settingsRecord = settingsRecord as SettingsRecord,
            view = view as SettingsPanelView,
            position = (position as Number).toInt(),
        )
        // Unit satisfies the Function3 return type, since bindDelivery itself returns nothing.
        return Unit
    }

    fun bindDelivery(
        settingsRecord: SettingsRecord,
        view: SettingsPanelView,
        position: Int,
    ) {
        // Checking the slot first means repeated binds reuse one instance, and setUpHardwarePanel
        // runs only on the call that creates it.
        if (SettingsPanelFragment.getHardwarePanelViewModel(fragment) == null) {
            val provider = isLoading(SettingsPanelFragment.getCalmezoActivity(fragment))
            SettingsPanelFragment.setHardwarePanelViewModel(
                fragment,
                provider.ServiceStartNotAllowedException(HardwarePanelViewModel::class.java),
            )
            SettingsPanelFragment.setUpHardwarePanel(fragment)
        }
        // The gimbal slot is filled the same way, but no setup call follows it.
        if (SettingsPanelFragment.getGimbalViewModel(fragment) == null) {
            val provider = isLoading(SettingsPanelFragment.getCalmezoActivity(fragment))
            SettingsPanelFragment.setGimbalViewModel(
                fragment,
                provider.ServiceStartNotAllowedException(GimbalViewModel::class.java),
            )
        }
        // Only build a new controller when the fragment does not hold one yet
        if (SettingsPanelFragment.getPanelController(fragment) !is HardwarePanelController) {
            val activity = SettingsPanelFragment.getCalmezoActivity(fragment)
            val presetsStorage = SettingsPanelFragment.getActivityViewModel(fragment)
            // The fallbacks report an uninitialized property and do not return
            val settingsViewModel = SettingsPanelFragment.getSettingsViewModel(fragment)
                ?: run {
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                    return
                }
            val hardwarePanelViewModel = SettingsPanelFragment.getHardwarePanelViewModel(fragment)
                ?: run {
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                    return
                }
            val gimbalViewModel = SettingsPanelFragment.getGimbalViewModel(fragment)
                ?: run {
                    clearConnections.ForegroundServiceStartNotAllowedException("")
                    return
                }
            // The three view models come from the fragment's slots, so the controller shares the
            // instances stored on the fragment.
            val bindingHost = HardwarePanelController(
                activity,
                presetsStorage,
                settingsViewModel,
                hardwarePanelViewModel,
                gimbalViewModel,
            )
            SettingsPanelFragment.setPanelController(fragment, bindingHost as SettingsPanelController)
        }
        // The panel is shown on every call, whether or not a controller was just created.
        fragment.showPanel(view, 8)
    }
}
