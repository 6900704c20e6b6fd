/*
 * Provides a String by passing the instance get through loadPrimary to the static loadSecondary.
 * loadSecondary obtains the value from TextModule.Bindings.provideText and rejects a null with
 * NullPointerException, and the value comes back up unchanged. All three methods advance the
 * companion counters stateA and stateB, shared across every call and instance, so each parity test
 * depends on earlier calls.
 */
package app

class TextFactory : ValueProvider<String> {

    // Every step advances the parity counters; the faulting branches are guards on their parity.
    override fun get(): String {
        // On a fresh companion stateB is 0, so first is 115 and the odd branch runs.
        val first = stateB + 115
        stateA = first % 128
        val result: String
        if (first % 2 != 0) {
            result = loadPrimary()
        } else {
            result = loadPrimary()
            (null as Array<Any>?)!!.size
        }
        val second = stateA + 1
        stateB = second % 128
        if (second % 2 != 0) {
            68 / 0
        }
        return result
    }

    companion object {
        private var stateA = 1
        private var stateB = 0

        private fun loadPrimary(): String {
            val first = stateB + 67
            stateA = first % 128
            val result: String
            if (first % 2 == 0) {
                result = loadSecondary()
                (null as Any?)!!.hashCode()
            } else {
                result = loadSecondary()
            }
            return result
        }

        @JvmStatic
        fun loadSecondary(): String {
            // Traced from get on a fresh companion, stateB is still 0, so first is 71 and the odd
            // branch runs. Then second is 92 and third is 124.
            val first = stateB + 71
            stateA = first % 128
            val result: String?
            if (first % 2 != 0) {
                result = TextModule.Bindings.provideText()
                if (result == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            } else {
                result = TextModule.Bindings.provideText()
                (null as Any?)!!.hashCode()
                if (result == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            }
            val second = stateA + 21
            stateB = second % 128
            if (second % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
            val third = stateA + 53
            stateB = third % 128
            if (third % 2 != 0) {
                (null as Array<Any>?)!!.size
            }
            return result
        }
    }
}
