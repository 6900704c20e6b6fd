/*
 * Callback that hands its position and the label resolution to PositionLogger.log.
 */
package o

// Wrapped lambda functions
internal class ResolutionLoggingAction(private val position: PositionLogger) : () -> Unit {
    override fun invoke() {
        PositionLogger.log(position, "resolution", null, 6)
    }
}
