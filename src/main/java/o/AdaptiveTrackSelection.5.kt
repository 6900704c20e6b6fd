package o

class AdaptiveTrackSelection {
    companion object {
        private var primaryCounter = 1
        private var secondaryCounter: Int = 0

        // Reads the boolean held by the source; throws NullPointerException when the counter step is even.
        private fun readBoolean(source: ValueSource<Boolean>): Boolean {
            try {
                val step = primaryCounter + 125
                // secondaryCounter always stays within 0..127, and it is written before the parity
                // check, so it changes even when the call throws.
                secondaryCounter = step % 128
                // A source that is not a ValueHolder fails here with ClassCastException.
                val value = (source as ValueHolder<Boolean>).getValue() as Boolean
                if (step % 2 == 0) {
                    throw NullPointerException()
                }
                primaryCounter = (secondaryCounter + 89) % 128
                return value
            } catch (th: Throwable) {
                // Every failure, including the NullPointerException above, passes through rethrow.
                throw rethrow(th)
            }
        }
    }
}
