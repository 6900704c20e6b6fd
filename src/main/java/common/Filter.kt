package common

interface Filter {
    fun filter(source: Source<Int>): EventTypeVerifier<Payload>

    companion object Factory {
        // Built once with the companion; every hardware() call returns this same instance.
        private val hardwareFilter: Filter = Hardware()
        private val panelFilter: Filter = Panel()

        /**
         * Returns the shared [Hardware] filter.
         */
        fun hardware(): Filter {
            return hardwareFilter
        }

        /**
         * Returns the shared [Panel] filter.
         */
        fun panel(): Filter {
            return panelFilter
        }

        /**
         * Returns a new [ImagingTab] filter.
         */
        fun imaging(): Filter {
            // Each call returns a new instance built with 0L and Long.MAX_VALUE.
            return ImagingTab(0L, Long.MAX_VALUE)
        }
    }
}
