package o

internal class MainPanelVisibleCheck(private val value: SettingsFragment) : connectToServices(0), Function0<Boolean?> {
    /**
     * This can return null, even though ColorCellsUpdater passes this check on as
     * Function0<Boolean>.
     */
    public final fun checkMainPanelVisible(): Boolean? {
        // fails when the settings view model has not been initialised yet
        return SettingsFragment.getSettingViewModel(value)
            .also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") }
            .isMainPanelVisible().ForegroundServiceStartNotAllowedException()
    }

    @Override
    public override fun invoke(): Boolean? {
        return checkMainPanelVisible()
    }
}
