package o

import androidx.media3.common.util.HandlerWrapper
import kotlin.jvm.internal.Lambda

/**
 * Singleton one-argument lambda that casts its argument to a media3 HandlerWrapper.Message and
 * passes it to suppress. The two counters move modulo 128 through init, invoke and suppress, and
 * their parity decides whether an exception is thrown.
 */
internal object SpecializedReferenceTask : Lambda<Unit>(1), Function1<Any?, Unit> {
    // Rolling counters; some parities end in an exception.
    private var serviceState = 1

    private var state = 0

    init {
        val i = serviceState + 5
        state = i % 128
        if (i % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(callback: Any?) {
        val value = state + 121
        serviceState = value % 128
        suppress(callback as HandlerWrapper.Message)
        // Worked first call: init sets state to 6, so value is 127 and serviceState is 127.
        // suppress then computes 132, which is even, and leaves state at 4. Because 127 is odd,
        // invoke goes on and sets serviceState to 99.
        if (value % 2 == 0) {
            val crash = 57 / 0
        }
        serviceState = (state + 95) % 128
    }

    private fun suppress(message: HandlerWrapper.Message) {
        state = (serviceState + 13) % 128
        val value = serviceState + 5
        state = value % 128
        if (value % 2 != 0) {
            val crash = 67 / 0
        }
    }
}
