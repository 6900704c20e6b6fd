/*
 * Produces an OverlayModeState over the given settings when invoked, and through select turns an
 * option number into an overlay mode whose enum position is stored in the settings.
 */
package o

/**
 * Supplies an [OverlayModeState] bound to the given settings.
 */
internal class TrackSelectionProvider(
    private val preferenceProvider: RandomTrackSelectionFactory
) : ArityFunction(0), Producer<Any> {
    override fun invoke(): Any {
        return createFactory()
    }

    fun createFactory(): ValueSource<Int> {
        return OverlayModeState(preferenceProvider)
    }

    companion object {
        @JvmStatic
        fun select(
            storage: RandomTrackSelectionFactory,
            option: Int
        ) {
            setColorWithOption(storage, option)
        }

        /**
         * Maps the option number to an overlay mode and stores that mode's index.
         */
        private fun setColorWithOption(
            storage: RandomTrackSelectionFactory,
            option: Int
        ) {
            // Only 2 to 5 pick a mode; any other option falls back to OFF, so 3 gives ZEBRA and 7
            // gives OFF.
            val selected = when (option) {
                2 -> OverlayMode.FALSE_COLOR
                3 -> OverlayMode.ZEBRA
                4 -> OverlayMode.FOCUS_PEAKING
                5 -> OverlayMode.REACTIVE
                else -> OverlayMode.OFF
            }

            // The stored number follows the enum's declaration order, not the option number.
            RandomTrackSelectionFactory.selectedIndexOf(storage).update(OverlayMode.values().indexOf(selected))
        }
    }
}
