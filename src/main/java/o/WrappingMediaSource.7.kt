package o

class WrappingMediaSource {
    companion object {
        private var stateSeed = 0
        private var stateIndex = 1

        private fun value(
            valueSource: ValueSource<Float>,
        ): Float {
            val step = stateSeed + 0x49
            stateIndex = step % 128
            // Value is read before the parity check, so get() runs even on throwing steps.
            val floatValue = (valueSource.get() as Number).toFloat()
            if (step % 2 == 0) {
                // Even steps fail after reading the value
                throw NullPointerException()
            }
            stateIndex = (stateSeed + 0x1f) % 128
            return floatValue
        }

        /**
         * Erased cast: the throwable leaves unchanged; nothing is returned.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Throwable> rethrow(
            thrown: Throwable
        ): RuntimeException = throw thrown as T
    }
}
