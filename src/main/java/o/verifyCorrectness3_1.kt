/*
 * Hands the key of the item given at construction to the onSelect callback whenever this callable
 * is invoked. The companion counters are shared by every instance and updated modulo 128 on each
 * call, and their parity decides which path runs.
 */
package o

internal class `verifyCorrectness$3$1`(private val onSelect: Function1<in String, Unit>,
        private val item: `SingleSampleMediaSource$Factory`) : connectToServices(0), Function0<Any> {

    @Override
    override fun invoke(): Any {
        val step = counter + 37
        shadowCounter = step % 128
        if (step % 2 != 0) {
            notifySelection()
            throw NullPointerException()
        }
        notifySelection()
        return Unit
    }

    // Passes the key of this item to the selection callback.
    fun notifySelection() {
        val step = shadowCounter + 43
        counter = step % 128
        if (step % 2 == 0) {
            item.getKey()
            throw ArithmeticException("/ by zero")
        }
        // The key is read again from the item on each call rather than cached.
        onSelect.invoke(item.getKey())
        shadowCounter = (counter + 75) % 128
    }

    companion object {
        private var shadowCounter: Int = 0
        private var counter: Int = 1
    }
}
