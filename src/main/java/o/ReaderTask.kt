package o

import kotlin.jvm.internal.Lambda

/**
 * Singleton one-argument lambda that casts its argument to ReaderEvent and passes it to values,
 * which steps the two counters modulo 128.
 */
internal object ReaderTask : Lambda<Unit>(1), Function1<Any?, Unit> {
    // Rolling counters; an even result in invoke ends in an ArithmeticException.
    private var state = 1

    private var serviceState = 0

    init {
        serviceState = (state + 121) % 128
    }

    override fun invoke(callback: Any?) {
        val value = serviceState + 7
        state = value % 128
        values(callback as ReaderEvent)
        // First call: serviceState 122 from init gives value 129, which is odd, so no exception is
        // thrown.
        if (value % 2 == 0) {
            val crash = 58 / 0
        }
    }

    private fun values(synchronized: ReaderEvent) {
        state = (serviceState + 49) % 128
        serviceState = (state + 119) % 128
    }
}
