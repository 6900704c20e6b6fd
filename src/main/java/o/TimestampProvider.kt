/*
 * Supplies DebugEventClock's current time in seconds as a nullable Double.
 */
package o

internal object TimestampProvider : connectToServices(0), Function0<Double?> {
    override fun invoke(): Double? {
        return DebugEventClock.nowInSeconds()
    }
}
