package o

/**
 * Mirrors the given flag on the record toggle, but only while the source is in majestic mode.
 */
internal class RecordingObserver(
    private val source: ModeSource,
    private val panel: PreviewPanel,
) : (Boolean?) -> Unit {
    override fun invoke(running: Boolean?) {
        // A null flag or any non-majestic mode leaves the toggle as last set.
        if (running == null) return
        if (source.mode() != ModeSource.Kind.MAJESTIC) return
        panel.binding.recordToggle.isSelected = running
    }
}
