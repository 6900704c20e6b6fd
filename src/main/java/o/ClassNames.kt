package o

object ClassNames {
    object LiveAnalytics {
        // Rolling counters; an unexpected parity faults on purpose.
        private var shadowCounter = 1
        private var counter = 0

        @JvmStatic
        fun value(): String {
            val first = counter
            val stepped = first + 77
            shadowCounter = stepped % 128
            val current = counter
            // Equals counter + 33. Counter is never written, so this is always 33, odd, and the
            // string is returned.
            val next = (current or 0x21) + (current and 0x21)
            shadowCounter = next % 128
            val parity = next % 2
            return if (parity != 0) "com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel" else {
                val quotient = 59 / 0
                "com.calmezo.ui.main.viewmodels.LiveAnalyticsQamViewModel"
            }
        }
    }
}
