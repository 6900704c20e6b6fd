/*
 * A zero-argument function that reads the current time in seconds from DebugEventClock, shared as
 * one instance passed to DebugEventLoggerImpl.
 */
package o

internal class DoubleSupplier : connectToServices(0), Function0<Double?> {

    fun TargetApi(): Double? {
        return DebugEventClock.nowInSeconds()
    }

    override fun invoke(): Double? {
        return TargetApi()
    }

    companion object {

        @JvmField
        val value = DoubleSupplier()

    }
}
