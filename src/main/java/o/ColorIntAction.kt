package o

/**
 * Two-argument action that passes the [getColor] and the Int flags on to [applyColor].
 */
object ColorIntAction:
    connectToServices(2),
    onRecordingToFileDescriptorStopped<getColor, Int, Unit> {
    override fun invoke(
        colorTracker: getColor,
        colorValue: Int,
    ): Unit {
        applyColor(colorTracker, colorValue)
        // The result is always Unit, whichever branch applyColor took.
        return Unit
    }

    /**
     * Emits the text for string 2132017790, or skips when the flags and the tracker allow it.
     * @param colorTracker The [getColor] the text is emitted through.
     * @param value The Int flags checked before skipping.
     */
    fun applyColor(
        colorTracker: getColor,
        value: Int,
    ) {
        // Flags of 2 in the low bits mean nothing changed, so the tracker may skip this part.
        if ((value and 11) == 2 && colorTracker.`Spatializer$OnSpatializerStateChangedListener`()) {
            // Mask 11 keeps bits 0, 1 and 3, so flags 2 or 6 reach here but 3 does not. The
            // tracker is asked only when the mask matches.
            colorTracker.OutcomeReceiver()
            // Returning here skips the string lookup and the emission.
            return
        }
        val text = setSamplerTexId.ServiceStartNotAllowedException(2132017790, colorTracker)
        val style = `DefaultTrackSelector$Parameters`.ForegroundServiceStartNotAllowedException().containsTypeVariable()
        val align = pollFirst.SuppressLint(pollFirst.SuppressLint.value())
        afterDone.ServiceStartNotAllowedException(
            text, null, 0L, 0L, null, null, null, 0L, null, align, 0L, 0, false,
            0, 0, null, style, colorTracker, 0, 1572864, 65022,
        )
    }
}
