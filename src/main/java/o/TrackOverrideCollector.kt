/*
 * Picks one of two track-list composables from a boolean flag. It folds the flag's change status
 * into the changed bits and skips when nothing changed. Otherwise it opens a keyed group for the
 * chosen list, passing along a slice of the parent's change bits.
 */
package o

/**
 * Shows the provided track list while enabled and the fixed track list otherwise.
 */
internal class TrackOverrideCollector(
    private val tracksProvider: ValueSupplier<out List<TrackOption>>,
    private val onProvidedTrackSelected: UnaryFunction<in Int, UnitResult>,
    private val parentChanged: Int,
    private val fixedTracks: List<TrackOption>,
    private val onFixedTrackSelected: UnaryFunction<in Int, UnitResult>
) : LambdaBase(3), TriFunction<Boolean, UiComposer, Int, UnitResult> {

    override fun invoke(enabled: Boolean, composer: UiComposer, changed: Int): UnitResult {
        onManuallyRotated(enabled, composer, changed)
        return UnitResult.INSTANCE
    }

    fun onManuallyRotated(enabled: Boolean, composer: UiComposer, changed: Int) {
        var flags = changed
        // Zero in bits 0xe means the caller gave no status for the flag, so the composer is asked:
        // 4 marks it changed and 2 unchanged.
        if ((changed and 0xe) == 0) {
            flags = flags or (if (composer.changedBoolean(enabled)) 4 else 2)
        }
        // Nothing changed: keep the previous output when the composer allows skipping
        if ((flags and 0x5b) == 18 && composer.canSkip()) {
            composer.skipToGroupEnd()
            return
        }
        if (enabled) {
            // Each branch has its own group key, which keeps the remembered state of the provided
            // list apart from that of the fixed list.
            composer.startGroup(-1739848675)
            TrackSelectionOverrides.ProvidedTrackList(
                tracksProvider.invoke(),
                onProvidedTrackSelected,
                composer,
                (parentChanged and 0x70) or 8
            )
            composer.endGroup()
            return
        }
        composer.startGroup(-1739848497)
        TrackSelectionOverrides.FixedTrackList(
            fixedTracks,
            onFixedTrackSelected,
            composer,
            ((parentChanged shr 6) and 0x70) or 8
        )
        composer.endGroup()
    }
}
