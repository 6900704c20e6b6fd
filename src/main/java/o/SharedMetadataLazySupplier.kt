/*
 * Turns a provider of shared sample metadata into a no-argument function. invoke derives counter
 * from position, calls get once and returns its value, while get derives position from counter.
 * Position stays odd and counter even, which steers every call down the returning branches.
 */
package o

import common.SampleQueue
import javax.inject.Provider as ValueSource

internal class SharedMetadataLazySupplier internal constructor(
    private val provider: ValueSource<SampleQueue.SharedSampleMetadata>
) : BaseLambda(0), NoArgFunction<Any?> {

    fun get(): SampleQueue.SharedSampleMetadata? {
        val next = counter + 47
        position = next % 128
        val sharedSampleMetadata: SampleQueue.SharedSampleMetadata?
        if (next % 2 != 0) {
            sharedSampleMetadata = provider.get()
        } else {
            sharedSampleMetadata = provider.get()
            // Throws ArithmeticException
            val quotient = 85 / 0
        }
        // Counter plus 75, so an even counter leaves position odd; counter 6 gives 81.
        val following = counter + 77 - 1 - 1
        position = following % 128
        return sharedSampleMetadata
    }

    override fun invoke(): Any? {
        val current = position
        val next = (current and 5) + (current or 5)
        counter = next % 128
        val sharedSampleMetadata: SampleQueue.SharedSampleMetadata?
        if (next % 2 != 0) {
            sharedSampleMetadata = get()
            // Throws NullPointerException
            (null as Any?)!!.hashCode()
        } else {
            sharedSampleMetadata = get()
        }
        val shifted = counter + 60
        // Adding shifted and (shifted or -1), which is -1, gives counter + 59; counter 6 yields
        // 65, which is odd, so the value is returned.
        val following = (shifted and 0.inv()) + (shifted or -1)
        position = following % 128
        if (following % 2 != 0) {
            return sharedSampleMetadata
        }
        // Throws NullPointerException
        (null as Array<Any>?)!!.size
        return sharedSampleMetadata
    }

    companion object {
        // Counters advanced on every call
        private var position = 1
        private var counter = 0
    }
}
