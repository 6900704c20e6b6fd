package o

/**
 * Content described as "Search", rendered unless the group can be skipped.
 */
internal object EventDispatcherSearchDialogListenerB : (getColor, Int) -> Unit {
    override fun invoke(composer: getColor, changed: Int) {
        // Skip when nothing changed and the composer allows skipping.
        if ((changed and 11) == 2 && composer.`Spatializer$OnSpatializerStateChangedListener`()) {
            // The skip must be reported to the composer before returning early.
            composer.OutcomeReceiver()
            return
        }

        // "Search" is passed as the description alongside the icon, per the class doc.
        setDpMargin.ForegroundServiceStartNotAllowedException(setHorizontalBias.ServiceStartNotAllowedException(set.value()), "Search", null, 0L, composer, 48, 12)
    }
}
