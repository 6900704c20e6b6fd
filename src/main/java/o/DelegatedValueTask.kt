package o

import kotlin.jvm.internal.Lambda

internal class DelegatedValueTask(private val destination: Function0<Unit>) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val i = state + 93
        serviceState = i % 128
        // Starting from state 1, serviceState is 126 when destination runs, then value is 237,
        // odd, so invoke returns normally.
        invokeDestination()
        val value = serviceState + 111
        state = value % 128
        if (value % 2 != 0) {
            return
        }
        val crash = 1 / 0
    }

    fun invokeDestination() {
        val value = state + 125
        serviceState = value % 128
        destination.invoke()
        state = (serviceState + 7) % 128
    }

    companion object {
        // Rolling counters updated on every call; an even result in invoke ends in an ArithmeticException.
        private var state = 1

        private var serviceState = 0
    }
}
