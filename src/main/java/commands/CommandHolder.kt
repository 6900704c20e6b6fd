/*
 * Returns four nullable command fields and a flag, each through a getter that first updates two
 * counters shared by every instance. Only getPrimaryCommand sets stateIndex; each command getter
 * adds fixed offsets to it, stores the sum mod 128 as stateSeed, and throws when a sum is even,
 * while getEnabledFlag never throws.
 */
package commands

/*
 * Holds four command slots and an enabled flag. Every accessor also advances two
 * shared counters and, for some counter values, throws on purpose.
 */
abstract class CommandHolder {
    private var primary: FrameRateCommand<Float>? = null
    private var secondary: FrameRateCommand<Float>? = null
    private var tertiary: FrameRateCommand<Float>? = null
    private var quaternary: FrameRateCommand<Float>? = null
    private var enabled: Boolean = false

    fun getPrimaryCommand(): FrameRateCommand<Float>? {
        // This equals stateSeed plus 83, since (a or b) times two minus (a xor b) is a plus b;
        // from seed 1 it gives 166 minus 82, which is 84.
        val sum = ((stateSeed or 83) shl 1) - (stateSeed xor 83)
        stateIndex = sum % 128
        val command = primary
        // With stateIndex 84, next is 91, which is odd, so the call returns.
        val next = stateIndex + 7
        stateSeed = next % 128
        // An even counter makes this accessor fail with a division by zero.
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return command
    }

    fun getSecondaryCommand(): FrameRateCommand<Float>? {
        val sum = stateIndex + 15
        stateSeed = sum % 128
        // From stateIndex 84 the sum is 99, which is odd, so the call returns.
        if (sum % 2 != 0) {
            return secondary
        }
        throw NullPointerException()
    }

    fun getQuaternaryCommand(): FrameRateCommand<Float>? {
        val first = stateIndex + 105
        stateSeed = first % 128
        val command = tertiary
        if (first % 2 == 0) {
            throw NullPointerException()
        }
        val second = stateIndex + 3
        stateSeed = second % 128
        if (second % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return command
    }

    fun getTertiaryCommand(): FrameRateCommand<Float>? {
        val sum = stateIndex + 41
        stateSeed = sum % 128
        val command = quaternary
        if (sum % 2 == 0) {
            throw NullPointerException()
        }
        return command
    }

    fun getEnabledFlag(): Boolean {
        stateSeed = (stateIndex + 69) % 128
        val flag = enabled
        stateSeed = (stateIndex + 59) % 128
        return flag
    }

    companion object {
        /**
         * These live in the companion, so all instances share one pair of counters.
         */
        private var stateSeed = 1
        private var stateIndex = 0
    }
}
