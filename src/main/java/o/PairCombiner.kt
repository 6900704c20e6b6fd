/*
 * A singleton two-argument function that returns its String argument and ignores the Int. invoke
 * casts both arguments and passes them to value, and each step advances the shared counters stateA
 * and stateB.
 */
package o

internal object PairCombiner: FunctionBase(2), Invokable2 {
    private var stateA:Int
    private var stateB:Int
    init {
        stateB = 1
        stateA = 0
        stateB = (stateA + 113) % 128
    }

    override fun invoke(i: Any,s: Any): Any {
        // Rolling counter; an odd value aborts after the call
        val i1: Int = stateB + 37
        stateA = i1 % 128
        if (i1 % 2 != 0) {
            value((i as Number).toInt(), (s as String))
            throw ArithmeticException("/ by zero")
        }
        val result: Any = value((i as Number).toInt(), (s as String))
        val i2: Int = stateA + 99
        stateB = i2 % 128
        return result
    }

    fun value(i: Int,s: String): Any {
        // Rolling counter; an even value aborts
        val i4: Int = stateA + 7
        stateB = i4 % 128
        if (i4 % 2 == 0) {
            throw NullPointerException()
        }
        return s
    }
}
