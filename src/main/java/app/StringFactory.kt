/*
 * Provides a String by routing the instance get through nextString to the static fetchString.
 * fetchString takes its value from StringModule.Bindings.provideString and rejects a null result
 * with NullPointerException. Each step rewrites the companion counters stateA and stateB, which
 * all instances and calls share, so every parity test depends on how many calls came before.
 */
package app

class StringFactory : ValueProvider<String> {

    // Every step advances the parity counters; the faulting branches are guards on their parity.
    override fun get(): String {
        val first = stateB + 29
        stateA = first % 128
        val re = nextString()
        if (first % 2 == 0) {
            80 / 0
        }
        val second = stateB + 11
        stateA = second % 128
        return re
    }

    companion object {
        private var stateA = 1
        private var stateB = 0

        @JvmStatic
        fun fetchString(): String {
            // Called directly on a fresh companion, stateA is 1, so first is 54. Reached through
            // get and nextString, stateA is 29, so first is 82.
            val first = stateA + 53
            stateB = first % 128
            val re: String?
            if (first % 2 == 0) {
                re = StringModule.Bindings.provideString()
                // Both branches call provideString; a null result becomes a NullPointerException
                // because fetchString returns a non-null String.
                if (re == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            } else {
                re = StringModule.Bindings.provideString()
                74 / 0
                if (re == null) {
                    throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
                }
            }
            val second = stateB + 23
            stateA = second % 128
            if (second % 2 == 0) {
                25 / 0
            }
            val third = stateA + 121
            stateB = third % 128
            val fourth = stateB + 81
            stateA = fourth % 128
            if (fourth % 2 == 0) {
                12 / 0
            }
            return re
        }

        private fun nextString(): String {
            val first = stateA + 43
            stateB = first % 128
            val re = fetchString()
            val second = stateA + 105
            stateB = second % 128
            return re
        }
    }
}
