package o

internal class ValueSourceStringFunction(private val provider: ValueSource<String>) : FunctionBase(0), NoArgFunction<Any> {

    override fun invoke(): Any {
        // From TAG=1, UUID becomes 108. An even UUID plus 9 or 5 keeps each step odd.
        UUID = (TAG + 107) % 128
        val result = getString()
        val step = UUID + 5
        TAG = step % 128
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    public fun getString(): String {
        val step = UUID + 9
        TAG = step % 128
        // The read runs before the check, even when the check throws.
        val result = provider.read()
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    // Bookkeeping counters; the throwing branches are only reached if their parity is broken.
    companion object {
        private var TAG: Int = 1
        private var UUID: Int = 0
    }
}
