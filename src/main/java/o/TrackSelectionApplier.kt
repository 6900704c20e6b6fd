/*
 * Exposes a singleton function whose invoke forwards to applyTrack. applyTrack combines three
 * built values through setContentInsetStartWithNavigation.TargetApi and hands the result,
 * playerManager and 0 to OutlinedTextFieldKt.SuppressLint.
 */
package o

object TrackSelectionApplier : connectToServices(3), Function3<setSupportImageTintList, getColor, Int, Unit> {
    /**
     * Always returns Unit once applyTrack finishes.
     */
    override fun invoke(track: setSupportImageTintList, className: getColor, composer: Int): Unit {
        // In applyTrack, the composer value arrives as currentIndex and className arrives as
        // playerManager; only the names differ.
        applyTrack(track, className, composer)
        return Unit
    }

    fun applyTrack(track: setSupportImageTintList, playerManager: getColor, currentIndex: Int) {
        // In the call below, the mask 14 equals 2 + 4 + 8, so three of its bits are set.
        OutlinedTextFieldKt.SuppressLint(
            setContentInsetStartWithNavigation.TargetApi(
                `OutlinedTextFieldMeasurePolicy$minIntrinsicHeight$1`.ForegroundServiceStartNotAllowedException(performOptionsMenuClosed.ForegroundServiceStartNotAllowedException_3),
                // 14 is the bit mask of the arguments left at their defaults
                SetTargetFragmentUsageViolation.ForegroundServiceStartNotAllowedException(
                    SetTargetFragmentUsageViolation.TargetApi.value(),
                    0.2f,
                    0.0f,
                    0.0f,
                    0.0f,
                    14,
                    null
                ),
                upTo.ForegroundServiceStartNotAllowedException()
            ),
            playerManager,
            0
        )
    }
}
