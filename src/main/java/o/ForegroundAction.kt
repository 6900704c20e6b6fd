/*
 * Hands ForegroundCallback, the composer and 6 to SessionHelper.launch unless the changed bits
 * allow skipping. invoke forwards to foreground.
 */
package o

internal object ForegroundAction : connectToServices(2), onRecordingToFileDescriptorStopped<getColor, Int, Unit> {

    override fun invoke(composer: getColor, changed: Int): Unit {
        foreground(composer = composer, changed = changed)
        return Unit
    }

    fun foreground(composer: getColor, changed: Int) {
        // Skips the content when nothing changed and skipping is allowed.
        if (if ((changed and 0xB) == 2) true else false) {
            if (composer.`Spatializer$OnSpatializerStateChangedListener`()) {
                composer.OutcomeReceiver()
                return
            }
        }
        // ForegroundCallback ignores the string it receives, so any value launch passes to it has
        // no effect.
        SessionHelper.launch(ForegroundCallback, composer, 6)
    }
}
