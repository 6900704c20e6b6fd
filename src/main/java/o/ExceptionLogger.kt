/*
 * Takes an exception and only advances two counters mod 128; the exception itself is never read.
 */
package o

object ExceptionLogger : FunctionBase(1), (Exception) -> Unit  {
    // Counters that steer the guarded branches.
    private var stateA = 1

    private var stateB = 0

    init {
        val b = stateA + 35
        stateB = b % 128
        // stateA starts at 1, so b = 36, which is even, and object setup does not throw.
        if (b % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(p1: Exception) {
        var b = stateA + 51
        stateB = b % 128
        handle(p1)
        b = stateB + 87
        stateA = b % 128
        if (b % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun handle(e: Exception) {
        stateA = (stateB + 19) % 128
        stateA = (stateB + 3) % 128
    }

}
