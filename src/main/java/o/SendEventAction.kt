/*
 * Passes the literal "Send event" and the composer to setMaxHeight.value. invoke adapts the
 * three-argument function form and forwards to sendEvent, which never reads scope.
 */
package o

internal object SendEventAction : connectToServices(3), Function3<measure_3p2s80s, getColor, Int, Unit> {

    override fun invoke(scope: measure_3p2s80s, composer: getColor, changed: Int): Unit {
        sendEvent(scope = scope, composer = composer, changed = changed)
        return Unit
    }

    fun sendEvent(scope: measure_3p2s80s, composer: getColor, changed: Int) {
        // Skips the content when nothing changed and skipping is allowed.
        if (if ((changed and 0x51) == 16) true else false) {
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }
        setMaxHeight.value("Send event", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070)
    }
}
