/*
 * Turns a provider of shared sample metadata into a no-argument function. invoke sets position
 * from counter, calls get once, then rederives counter from position. Because counter starts at 0
 * and stays even, next in get is always odd.
 */
package o

import common.SampleQueue
import javax.inject.Provider as ValueSource

internal class SharedMetadataSupplier internal constructor(
    private val provider: ValueSource<SampleQueue.SharedSampleMetadata>
) : BaseLambda(0), NoArgFunction<Any?> {

    fun get(): SampleQueue.SharedSampleMetadata? {
        val current = counter
        val diff = current xor 0x3d
        val carry = (current and 0x3d) shl 1
        // This sum of and and or equals diff + carry, which is counter + 61; counter 0 gives 61.
        val next = (diff and carry) + (carry or diff)
        position = next % 128
        if (next % 2 == 0) {
            val sharedSampleMetadata = provider.get()
            // Throws ArithmeticException
            val quotient = 74 / 0
            return sharedSampleMetadata
        }
        return provider.get()
    }

    override fun invoke(): Any? {
        val current = counter
        val common = current and 0x27
        val diff = (current or 0x27) and common.inv()
        val carry = common shl 1
        val next = (diff and carry) + (diff or carry)
        position = next % 128
        val sharedSampleMetadata = get()
        val shifted = position + 124
        // Equals position + 123. With position odd after get, following is even; for example, 61 +
        // 123 = 184, which is stored as 56.
        val following = (shifted and 0.inv()) + (shifted or -1)
        counter = following % 128
        if (following % 2 == 0) {
            return sharedSampleMetadata
        }
        // Throws ArithmeticException
        val quotient = 82 / 0
        return sharedSampleMetadata
    }

    companion object {
        // Counters advanced on every call
        private var counter = 0
        private var position = 1
    }
}
