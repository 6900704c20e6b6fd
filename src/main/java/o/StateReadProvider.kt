package o

/**
 * Reads the state again on every call, so holders see its current value rather than a copy taken
 * at creation.
 */
internal class StateReadProvider(private val value: isRound<Boolean>) : connectToServices(0), Function0<Boolean> {

    fun value(): Boolean {
        return TrackSelectionHelpers.readState(this.value)
    }

    override fun invoke(): Boolean {
        return value()
    }
}
