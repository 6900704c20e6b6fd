/*
 * Callback that hands its position and the label format to PositionLogger.log.
 */
package o

// Wrapped lambda functions
internal class FormatLoggingAction(private val position: PositionLogger) : () -> Unit {
    override fun invoke() {
        PositionLogger.log(position, "format", null, 6)
    }
}
