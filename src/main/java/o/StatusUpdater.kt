package o

internal class StatusUpdater(private val text: String, private val durationMs: Long, private val level: Int) : connectToServices(3), Function3<Any?, Any?, Any?, Any?> {

    /**
     * The parameter names hide the fields with the same names, so the stored values are read
     * through this.
     */
    override fun invoke(text: Any?, durationMs: Any?, level: Any?): Any {
        applyColor(text as measure_3p2s80s, durationMs as getColor, (level as Number).toInt())
        return Unit
    }

    fun applyColor(text: measure_3p2s80s, durationMs: getColor, level: Int) {
        // Draws the text unless the flags and the host both allow skipping
        if ((level and 0x51) != 16 || !durationMs.`Spatializer$OnSpatializerStateChangedListener`()) {
            // weight is fetched only on the drawing path and is passed as the sixth argument.
            val weight = `NetworkTypeObserver$Api31$DisplayInfoCallback`.ServiceStartNotAllowedException.ForegroundServiceStartNotAllowedException()
            afterDone.ServiceStartNotAllowedException(this.text, null, this.durationMs, 0L, null, weight, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, durationMs, ((this.level shr 6) and 0xE) or 0x30000, 0, 131034)
            return
        }
        durationMs.OutcomeReceiver()
    }
}
