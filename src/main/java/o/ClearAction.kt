/*
 * Passes the literal "Custom string" and the composer to setMaxHeight.value. invoke forwards to
 * clear, so the object can serve as a two-argument function.
 */
package o

internal object ClearAction : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(composer: getColor, changed: Int): Unit {
        clear(composer = composer, changed = changed)
        return Unit
    }

    fun clear(composer: getColor, changed: Int) {
        // Skips the content when nothing changed and skipping is allowed.
        if (if ((changed and 0xB) == 2) true else false) {
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }
        setMaxHeight.value("Custom string", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
