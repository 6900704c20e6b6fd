/*
 * Adapts a ValueSource<String> to a zero-argument function: invoke calls value, which reads the
 * source once, then returns the String as Any. Both parity checks run after the read, so either
 * throw discards the string.
 */
package o

internal class StringLookup(private val provider: ValueSource<String>) : FunctionBase(0), NoArgFunction<Any> {

    override fun invoke(): Any {
        val step = TAG + 93
        UUID = step % 128
        val result = value()
        if (step % 2 != 0) {
            throw NullPointerException()
        }
        // On a first call step is 94 and value leaves TAG at 45, so next is 78; both are even and
        // the string is returned.
        val next = TAG + 33
        UUID = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    public fun value(): String {
        TAG = (UUID + 79) % 128
        val result = provider.read()
        UUID = (TAG + 83) % 128
        return result
    }

    // Bookkeeping counters; the throwing branches are only reached if their parity is broken.
    companion object {
        private var TAG: Int = 1
        private var UUID: Int = 0
    }
}
