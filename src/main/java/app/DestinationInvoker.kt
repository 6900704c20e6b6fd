package app

import o.connectToServices

internal class DestinationInvoker(private val destination: Function0<Unit>) : connectToServices(0), Function0<Unit> {

    /**
     * Runs the wrapped destination once and returns Unit, discarding whatever the
     * destination returned.
     */
    override fun invoke(): Unit {
        lastState = (state + 123) % 128
        runDestinations()
        val result = Unit
        lastState = (state + 91) % 128
        return result
    }

    fun runDestinations() {
        val counter = state + 85
        lastState = counter % 128
        // state is never assigned, so counter is 1 + 85 = 86, which is even; this throwing branch
        // is skipped.
        if (counter % 2 != 0) {
            destination.invoke()
            throw NullPointerException()
        }
        destination.invoke()
        lastState = (state + 35) % 128
    }

    private companion object {

        // Counters that are updated on every call but never read for any result.
        private var state = 1
        private var lastState = 0
    }
}
