/*
 * Exposes a singleton function whose invoke forwards to configure. configure either makes one call
 * on measureInfo and returns early, or passes four built values, measureInfo, 384 and 0 to
 * setLifecycleOwner.TargetApi.
 */
package o

object AdaptiveTrackConfigurator : connectToServices(3), Function3<measure_3p2s80s, getColor, Int, Unit> {
    /**
     * Always returns Unit once configure finishes.
     */
    override fun invoke(context: measure_3p2s80s, measureInfo: getColor, currentConfig: Int): Unit {
        configure(context, measureInfo, currentConfig)
        return Unit
    }

    fun configure(windowConfig: measure_3p2s80s, measureInfo: getColor, currentConfig: Int) {
        // Skip the body when the change flags and the composer allow it
        if ((currentConfig and 0x51) == 16 && measureInfo.`Spatializer$OnSpatializerStateChangedListener`()) {
            // For example, currentConfig 0x10 masks to 16, so the early exit then depends on
            // measureInfo. 0x11 masks to 17, and because && short-circuits, measureInfo is not
            // checked at all.
            measureInfo.OutcomeReceiver()
            return
        }

        // The fourth argument is cast twice, so a value of another type there throws
        // ClassCastException.
        setLifecycleOwner.TargetApi(
            setHorizontalAlign.value(set.ForegroundServiceStartNotAllowedException.INSTANCE),
            setSamplerTexId.ServiceStartNotAllowedException(2132018035, measureInfo),
            `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
            ((`setOnRequestDisallowInterceptTouchEvent$ui_release`.value(measureInfo).containsTypeVariable as dismissInternal).ForegroundServiceStartNotAllowedException() as SetTargetFragmentUsageViolation).SuppressLint,
            measureInfo,
            384,
            0
        )
    }
}
