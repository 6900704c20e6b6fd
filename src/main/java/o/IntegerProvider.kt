/*
 * Adapts a ValueSource<Int> to a zero-argument function: invoke calls getInteger, which reads the
 * source once, and returns the Int boxed as Any. The parity check runs after the read, so a throw
 * discards the read value.
 */
package o

internal class IntegerProvider(private val provider: ValueSource<Int>) : FunctionBase(0), NoArgFunction<Any> {

    override fun invoke(): Any {
        TAG = (UUID + 95) % 128
        val result = getInteger()
        // On a first call getInteger leaves UUID at 115, so step is 172, which is even, and the
        // result is returned.
        val step = UUID + 57
        TAG = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    public fun getInteger(): Int {
        UUID = (TAG + 99) % 128
        val result = provider.read()
        UUID = (TAG + 19) % 128
        return result
    }

    // Bookkeeping counters; the throwing branch is only reached if their parity is broken.
    companion object {
        private var TAG: Int = 0
        private var UUID: Int = 1
    }
}
