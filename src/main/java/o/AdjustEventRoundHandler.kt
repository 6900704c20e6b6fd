package o

/**
 * Passes an int through the selection checker. Only a rejected value writes to round; an accepted
 * one leaves it untouched.
 */
internal class AdjustEventRoundHandler(private val value: SelectionChecker, private val round: ValueHolder<SettingsSection>) : Function1<Int, Unit> {
    override fun invoke(intValue: Int) {
        // The % 128 after every step keeps both states in 0..127.
        val a = primaryState + 35
        secondaryState = a % 128
        dispatch(intValue)
        if (a % 2 != 0) {
            (null as Any?)!!.hashCode()
        }
        val c = primaryState + 21
        secondaryState = c % 128
        if (c % 2 != 0) {
            (null as Array<Any>?)!!.size
        }
    }

    fun dispatch(intValue: Int) {
        val f = primaryState + 41
        secondaryState = f % 128
        // Falls back to the labs section when the value is not accepted
        if (!value.accepts(intValue)) {
            val g = secondaryState + 95
            primaryState = g % 128
            round.update(SettingsSection.LABS)
            val h = primaryState + 89
            secondaryState = h % 128
        }
        val k = primaryState + 45
        secondaryState = k % 128
    }

    companion object {
        // Shared branch state; whether a value is odd or even picks the path taken
        private var primaryState = 1
        private var secondaryState = 0
    }
}
