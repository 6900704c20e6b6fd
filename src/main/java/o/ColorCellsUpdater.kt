/*
 * Adapts a two-argument callback for a settings screen: invoke casts its arguments and hands them
 * to updateCells. That call either keeps the previous content or calls
 * SettingsFragment.SettingsPanel with the fragment's view model cells and callbacks bound to the
 * fragment, then calls AdaptiveTrackSelection.TargetApi.
 */
package o

internal class ColorCellsUpdater(private val listener: SettingsFragment) : connectToServices(
    2
), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    public final fun updateCells(cells: getColor, changed: Int) {
        // nothing changed and the composer may skip: keep the previous content
        if ((changed and 11) == 2 && cells.`Spatializer$OnSpatializerStateChangedListener`()) {
            cells.OutcomeReceiver()
        } else {
            SettingsFragment.SettingsPanel(
                listener,
                MainPanelVisibleCheck(listener) as Function0<Boolean>,
                SettingsFragment.getSettingViewModel(listener)
                    .also { if (it == null) clearConnections.ForegroundServiceStartNotAllowedException("") }
                    .getCells(),
                DismissSettingsAction(listener) as Function1<Boolean, Unit>,
                getAmazonAdId.ServiceStartNotAllowedException(),
                cells,
                35840
            )
            AdaptiveTrackSelection.TargetApi(
                null,
                null,
                DeeplinkSatelliteTask(listener) as Function0<Boolean>,
                cells,
                0,
                3
            )
        }
    }

    @Override
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        // Arguments of any other type throw a ClassCastException here.
        updateCells(p1 as getColor, (p2 as Number).toInt())
        return Unit
    }
}
