/*
 * Holder.value returns the fully qualified class name of LensQamViewModel behind a parity check.
 */
package o

object LensNames {
    object Holder {
        // Rolling counters; an unexpected parity faults on purpose.
        private var shadowCounter = 0
        private var counter = 1

        @JvmStatic
        fun value(): String {
            val current = counter
            // counter never changes, so next is always 108 and the check passes.
            val next = (current + 109 - 1) - 1
            shadowCounter = next % 128
            return if (next % 2 != 0) {
                throw NullPointerException()
            } else "com.calmezo.ui.main.viewmodels.LensQamViewModel"
        }
    }
}
