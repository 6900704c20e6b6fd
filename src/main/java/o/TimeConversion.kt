package o

class TimeConversion {
    companion object {
        /** Converts a duration in milliseconds to seconds. */
        @JvmStatic
        fun millisToSeconds(millis: Long): Double = toSeconds(millis)

        /**
         * Floating division keeps the fraction, so 1500 ms gives 1.5 rather than 1.
         */
        private fun toSeconds(millis: Long): Double = millis / 1000.0
    }
}
