/*
 * Wraps a Boolean provider as a no-argument function whose invoke calls get once and returns its
 * result. Each step stores position plus a constant, modulo 128, into the class-wide counter.
 */
package o

internal class BooleanSupplier internal constructor(
    private val provider: ValueSource<Boolean>
) : BaseLambda(0), NoArgFunction<Any?> {

    fun get(): Boolean? {
        val current = position
        val next = current + 66 - 1
        counter = next % 128
        val result = provider.get()
        val latest = position
        val common = latest and 0x21
        // doubled is twice (position or 0x21) and negated is -(position xor 0x21), so following
        // equals position + 33; from position 1 that gives 34.
        val doubled = ((latest xor 0x21) or common) shl 1
        val negated = -((latest or 0x21) and common.inv())
        val following = (doubled xor negated) + ((negated and doubled) shl 1)
        counter = following % 128
        return result
    }

    override fun invoke(): Any? {
        val current = position
        val diff = current xor 0x4b
        val carry = (current and 0x4b) shl 1
        // Equals position + 75, so with position fixed at 1 next is 76, an even value that selects
        // the first branch.
        val next = ((diff or carry) shl 1) - (carry xor diff)
        counter = next % 128
        val result: Boolean?
        if (next % 2 == 0) {
            result = get()
        } else {
            result = get()
            // Throws ArithmeticException
            val quotient = 30 / 0
        }
        val following = position + 30 - 1
        counter = following % 128
        if (following % 2 == 0) {
            return result
        }
        // Throws NullPointerException
        (null as Any?)!!.hashCode()
        return result
    }

    companion object {
        // Counters advanced on every call
        private var counter = 0
        private var position = 1
    }
}
