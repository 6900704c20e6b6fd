/*
 * Reads the current clock time and bias through the wrap helpers, bracketing each read with a mark
 * and unmark on the given tracker.
 */
package o

internal object TimeSource: WrapMode {
    override fun readTime(color: ScopeTracker): Long {
        color.mark(-1430094775)
        val time = wrapTime(ClockProvider.now(), true)
        color.unmark()
        return time
    }

    override fun readBias(color: ScopeTracker): Bias {
        color.mark(-1953830706)
        val bias = wrapBias(ClockProvider.now(), true)
        color.unmark()
        return bias
    }
}
