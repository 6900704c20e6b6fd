/*
 * Casts each TargetApi value to Long and passes it with the held controller to
 * DeferredServiceStart.start.
 */
package o

class LongReceiver(private val value: ExposureController) : getCurrentAdIndexInAdGroup<Any?> {
    companion object {
        // Rolling counters; an unexpected parity faults on purpose.
        private var counter = 0
        private var shadowCounter = 1
    }

    override fun TargetApi(newValue: Any?) {
        val current = counter
        // This sum equals current + 123, and counter stays at 0, so next is always 123, which is
        // odd.
        val next = (current and 0x7b) + (current or 0x7b)
        shadowCounter = next % 128
        val received = newValue as Long
        DeferredServiceStart.start(value, received)
        if (next % 2 == 0) {
            throw NullPointerException()
        }
    }
}
