package o

/**
 * Content that renders "Search Settings" unless the group can be skipped.
 */
internal object EventDispatcherSearchDialogListenerA : (getColor, Int) -> Unit {
    override fun invoke(composer: getColor, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 11) == 2) {
            // Skips only when the change check passes and the composer also permits it.
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                // Skipping must still be reported to the composer before returning.
                composer.OutcomeReceiver()
                return
            }
        }

        // Renders the fixed text "Search Settings".
        setMaxHeight.value("Search Settings", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
