/*
 * Wraps a ValueSource<Boolean> as a zero-argument function: invoke delegates to getBoolean, which
 * reads the source once per call, and returns the Boolean boxed as Any. Both methods advance the
 * shared companion counters.
 */
package o

internal class BooleanProvider(private val provider: ValueSource<Boolean>) : FunctionBase(0), NoArgFunction<Any> {

    override fun invoke(): Any {
        // On a first call UUID is 0, so step is 71, which is odd, and the read value is returned.
        val step = UUID + 71
        TAG = step % 128
        val result = getBoolean()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        UUID = (TAG + 103) % 128
        return result
    }

    public fun getBoolean(): Boolean {
        UUID = (TAG + 73) % 128
        val result = provider.read()
        TAG = (UUID + 35) % 128
        return result
    }

    // Bookkeeping counters; the throwing branch is only reached if their parity is broken.
    companion object {
        private var TAG: Int = 1
        private var UUID: Int = 0
    }
}
