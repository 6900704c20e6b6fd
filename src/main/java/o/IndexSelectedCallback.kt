/*
 * Wraps an index and a callback taking an Int into a no-argument function. Invoking it passes the
 * stored index to the callback through notifyReleased. Around that call, both methods rewrite two
 * companion counters that every instance shares, and the parity of each sum decides whether the
 * method returns or throws.
 */
package o

internal class IndexSelectedCallback(
    private val released: (Int) -> Unit,
    private val index: Int,
) : () -> Unit {
    companion object {
        private var sharedState: Int = 1
        private var stateIndex: Int = 0
    }

    override fun invoke() {
        val counter = sharedState
        val commonBits = counter and 87
        val differentBits = (counter or 87) and commonBits.inv()
        val carryBits = commonBits shl 1
        // This line reduces to counter + 87, since xor plus the shifted carry is addition;
        // stateIndex becomes that sum mod 128.
        val widenedBits = ((differentBits or carryBits) shl 1) - (differentBits xor carryBits)
        stateIndex = widenedBits % 128
        notifyReleased()
        val current = stateIndex
        val doubled = ((current xor 33) or (current and 33)) shl 1
        val negated = -((current.inv() and 33) or (current and 33.inv()))
        val stateLocal = (doubled xor negated) + ((negated and doubled) shl 1)
        sharedState = stateLocal % 128
        // From the initial state, notifyReleased leaves stateIndex at 1 + 79 = 80, and 80 + 33 =
        // 113. That is odd, so the call returns and sharedState becomes 113. An even total reaches
        // the throw.
        if (stateLocal % 2 != 0) {
            return
        }
        throw ArithmeticException("/ by zero")
    }

    // Reports the captured index to the callback.
    fun notifyReleased() {
        val stateLocal = sharedState
        val commonBits = stateLocal and 15
        // This is sharedState + 15, so stateIndex is briefly 16 from the initial state before the
        // callback runs.
        val mixedBits = (((stateLocal xor 15) or commonBits) shl 1) - ((stateLocal or 15) and commonBits.inv())
        stateIndex = mixedBits % 128
        released(index)
        val latest = sharedState
        val counter = (latest and 79.inv()) or (latest.inv() and 79)
        val mixedBits1 = (latest and 79) shl 1
        // This adds latest xor 79 to twice latest and 79, which equals latest + 79. An odd result
        // throws only after released(index) has already run.
        val sum = (counter and mixedBits1) + (mixedBits1 or counter)
        stateIndex = sum % 128
        if (sum % 2 != 0) {
            throw NullPointerException()
        }
    }
}
