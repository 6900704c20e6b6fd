/*
 * Treats its argument as a list position: invoke() casts it to Number, truncates it with toInt()
 * and returns whatever itemAt() returns, while itemAt() reads the element at that position. Each
 * method also writes scratch from the shared stateIndex plus a constant, modulo 128.
 */
package o

class ListElementFunction(private val list: List<*>) : ServiceConnector(1), UnaryFunction<Any?, Any?> {

    override fun invoke(value: Any?): Any? {
        val current = stateIndex
        val sum = (current xor 0x20) + ((current and 0x20) shl 1)
        val step = (sum and 0.inv()) + (sum or -1)
        scratch = step % 128
        val result = itemAt((value as Number).toInt())
        // step is stateIndex + 31; with stateIndex at its initial 1 that is 32, even, so no
        // exception is thrown here.
        if (step % 2 != 0) throw NullPointerException()
        val after = stateIndex
        val masked = after and 0x33
        val next = (((after xor 0x33) or masked) shl 1) - ((after or 0x33) and masked.inv())
        scratch = next % 128
        return result
    }

    fun itemAt(index: Int): Any? {
        val current = stateIndex
        val sum = current + 29 - 1
        val step = ((sum or -1) shl 1) - sum.inv()
        scratch = step % 128
        list[index]
        val after = stateIndex
        val masked = after and 0x75
        val combined = -(-((after xor 0x75) or masked))
        val next = (masked and combined) + (combined or masked)
        scratch = next % 128
        return null
    }

    // Shared counters whose parity decides whether a call throws.
    private companion object {
        private var stateIndex = 1
        private var scratch = 0
    }
}
