package o

/**
 * Updates both preview icons for the chosen width, but only while the source is in majestic mode.
 */
internal class PreviewObserver(
    private val source: ModeSource,
    private val panel: PreviewPanel,
) : (ModeSource.Width?) -> Unit {
    override fun invoke(width: ModeSource.Width?) {
        // A null width changes nothing, so both icons keep their last state.
        if (width == null) return
        if (source.mode() != ModeSource.Kind.MAJESTIC) return
        // Selected for any width but tight, activated only for wide.
        panel.binding.primaryIcon.isSelected = width != ModeSource.Width.TIGHT
        panel.binding.primaryIcon.isActivated = width == ModeSource.Width.WIDE
        // The secondary icon follows exactly the same rule as the primary.
        panel.binding.secondaryIcon.isSelected = width != ModeSource.Width.TIGHT
        panel.binding.secondaryIcon.isActivated = width == ModeSource.Width.WIDE
    }
}
