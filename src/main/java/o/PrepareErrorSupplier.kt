/*
 * Exposes a PrepareError provider as a no-argument function. invoke sets counter from position,
 * calls get once, then sets position from counter, while get sets position from counter around its
 * single provider.get() call.
 */
package o

internal class PrepareErrorSupplier internal constructor(
    private val provider: ValueSource<PrepareError>
) : BaseLambda(0), NoArgFunction<Any?> {

    fun get(): PrepareError? {
        val current = counter
        val next = (current and 0x53) + (current or 0x53)
        position = next % 128
        val prepareError = provider.get()
        val latest = counter
        val common = latest and 0x3b
        // Equals counter + 59. counter stays even, so following is odd and the early return is
        // taken; counter 102 gives 161.
        val following = (((latest xor 0x3b) or common) shl 1) - ((latest or 0x3b) and common.inv())
        position = following % 128
        if (following % 2 != 0) {
            return prepareError
        }
        // Throws NullPointerException
        (null as Array<Any>?)!!.size
        return prepareError
    }

    override fun invoke(): Any? {
        val current = position
        val next = current + 102 - 1
        counter = next % 128
        val prepareError = get()
        val latest = counter
        val following = ((latest or 0x2b) shl 1) - (latest xor 0x2b)
        position = following % 128
        return prepareError
    }

    companion object {
        // Counters advanced on every call
        private var counter = 0
        private var position = 1
    }
}
