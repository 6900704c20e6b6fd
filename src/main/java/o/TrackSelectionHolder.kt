package o

/**
 * Built once on first access; both accessors return these same instances on every call.
 */
object TrackSelectionHolder {
    private val measureSelector: Function3<measure_3p2s80s, getColor, Int, Unit>
    private val trackSelector: Function3<setSupportImageTintList, getColor, Int, Unit>

    fun trackAction(): Function3<setSupportImageTintList, getColor, Int, Unit> = trackSelector
    fun measureAction(): Function3<measure_3p2s80s, getColor, Int, Unit> = measureSelector

    /**
     * Each val is assigned only here, so neither selector changes afterwards; each cast checks
     * only the raw Function3 type.
     */
    init {
        // Initialize track selection applier
        trackSelector = getPopEnterAnim(787393434, false).apply {
            ForegroundServiceStartNotAllowedException(TrackSelectionApplier)
        } as Function3<setSupportImageTintList, getColor, Int, Unit>

        // Initialize adaptive configurator
        measureSelector = getPopEnterAnim(590809555, false).apply {
            ForegroundServiceStartNotAllowedException(AdaptiveTrackConfigurator)
        } as Function3<measure_3p2s80s, getColor, Int, Unit>
    }
}
