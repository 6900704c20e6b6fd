package o

/**
 * Passes a float taken from one of two captured sources to [startWakefulService.getComponentType].
 */
internal class LegacyRendererBinder(private val `$FREQ_LOW`: Int, private val `$PRIORITY_LOW`: setTextMetricsParamsCompat<Float, getMinWidthMinor>, private val `$TIME_HIGH`: dismissInternal<Float>) : connectToServices(1), Function1<Any?, Any> {
    /**
     * In mode 3 the held object must be a dismissInternal holding a Number, or a cast throws.
     */
    operator fun invoke(p1: startWakefulService) {
        // Mode 3 reads the value held inside the compat object; any other mode reads it from the captured state.
        val value = if (`$FREQ_LOW` == 3) {
            ((`$PRIORITY_LOW`.SuppressLint.TargetApi as dismissInternal<*>).ForegroundServiceStartNotAllowedException() as Number).toFloat()
        } else {
            applyLegacyRendererOverrides.SuppressLint(`$TIME_HIGH`)
        }
        p1.getComponentType(value)
    }

    /**
     * Non-startWakefulService arguments throw ClassCastException; the result is always
     * Unit.
     */
    override fun invoke(p1: Any?): Any {
        invoke(p1 as startWakefulService)
        return Unit
    }
}
