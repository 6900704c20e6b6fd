package o

import android.app.Activity

internal class DismissSettingsAction(private val listener: SettingsFragment) : connectToServices(1), Function1<Boolean, Unit> {
    public final fun dismiss(visible: Boolean) {
        // When the panel is hidden, only the graphic processor configuration is rechecked. Back
        // navigation runs only while it is visible.
        if (!visible) {
            SettingsFragment.getGraphicProcessorViewModel(listener).checkConfiguration()
            return
        } else {
            // fails when the settings view model has not been initialised yet
            val settingVM = SettingsFragment.getSettingViewModel(listener)
                .also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") }
            settingVM.onBackClicked(SettingsFragment.getHostActivity(listener) as Activity)
        }
    }

    @Override
    public override fun invoke(flag: Boolean): Unit {
        // The result is always Unit, whatever the flag was.
        dismiss(flag)
        return Unit
    }
}
