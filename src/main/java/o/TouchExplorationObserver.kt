/*
 * Holds styled content with its layout limits and caches a Measurement for the last LayoutContext
 * given to update; measurement stays null until then.
 */
package o

class TouchExplorationObserver(
    val content: StyledContent,
    internal val style: ContentStyle,
    internal val maxCount: Int = Int.MAX_VALUE,
    internal val minCount: Int = 1,
    internal val wrap: Boolean = true,
    internal val mode: Int = ModeValues.defaultMode(),
    val resolver: UnknownNull,
    internal val loader: TextSupport.Loader,
    internal val ranges: List<StyledContent.Range<Marker>> = NoItems,
) {
    var currentContext: LayoutContext? = null
    var measurement: Measurement? = null

    init {
        // Construction throws IllegalStateException unless 1 <= minCount <= maxCount.
        check(maxCount > 0)
        check(minCount > 0)
        check(minCount <= maxCount)
    }

    // Rebuilds the measurement when there is none, the context changed or the old one went stale.
    fun update(context: LayoutContext) {
        var measurement = measurement
        // Context is compared by identity, so an equal but distinct context still forces a
        // rebuild.
        if (measurement == null || context !== currentContext || measurement.isStale()) {
            currentContext = context
            measurement = Measurement(content, resolveStyle(style, context), ranges, resolver, loader)
        }
        this.measurement = measurement
    }

    companion object
}
