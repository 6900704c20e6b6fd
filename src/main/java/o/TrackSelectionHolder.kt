package o

/**
 * Built once on first access; both accessors return these same instances on every call.
 */
object TrackSelectionHolder {
    private val measureSelector: recoverTempDocFiles<measure_3p2s80s, getColor, Int, Unit>
    private val trackSelector: recoverTempDocFiles<setSupportImageTintList, getColor, Int, Unit>

    fun trackAction(): recoverTempDocFiles<setSupportImageTintList, getColor, Int, Unit> = trackSelector
    fun measureAction(): recoverTempDocFiles<measure_3p2s80s, getColor, Int, Unit> = measureSelector

    /**
     * Each val is assigned only here, so neither selector changes afterwards; each cast checks
     * only the raw recoverTempDocFiles type.
     */
    init {
        // Initialize track selection applier
        trackSelector = getPopEnterAnim(787393434, false).apply {
            ForegroundServiceStartNotAllowedException(TrackSelectionApplier)
        } as recoverTempDocFiles<setSupportImageTintList, getColor, Int, Unit>

        // Initialize adaptive configurator
        measureSelector = getPopEnterAnim(590809555, false).apply {
            ForegroundServiceStartNotAllowedException(AdaptiveTrackConfigurator)
        } as recoverTempDocFiles<measure_3p2s80s, getColor, Int, Unit>
    }
}
