/*
 * One-argument function object whose invoke runs its argument through convert, which passes it to
 * NullChecks.checkParameter and yields true.
 */
package o

// state and value are flow counters: every step advances them, and a wrong parity ends in an exception.
internal object ClickHandler : ArityLambda(1), OneArgFunction<Any?, Any?> {
    private var state: Int = 0
    private var value: Int = 1

    init {
        value = (state + 89) % 128
    }

    fun convert(any: Any?): Boolean? {
        // Requires state even; then step and value are odd and next is even, so state ends even
        // again.
        val step = state + 103
        value = step % 128
        NullChecks.checkParameter(any, "")
        val result = true
        if (step % 2 == 0) {
            throw NullPointerException()
        }
        val next = value + 69
        state = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    override fun invoke(p1: Any?): Any? {
        value = (state + 111) % 128
        val result = convert(p1)
        // value is odd, so step is even; the first call gives 103 + 113 = 216 and state 88.
        val step = value + 113
        state = step % 128
        if (step % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }
}
