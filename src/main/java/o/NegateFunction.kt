/*
 * Returns the negation of its integer argument, through invoke or negate. serviceState is assigned
 * only in the initializer, where it gets 0 + 0x51 = 81. So negate's check always sees 81 + 55 =
 * 136, which is even. invoke's masks always sum to 81 + 0x6f = 192, also even, so no failure
 * branch runs.
 */
package o

object NegateFunction : connectToServices(1), Function1<Any?, Any?> {

    // Counters scrambled on every call; an unexpected parity makes the call fail.
    private var foregroundState = 0

    private var serviceState = 1

    init {
        val fg1 = foregroundState
        val fg2 = fg1 and 0x51
        val fg3 = fg1 or 0x51
        val fg4 = fg2 + fg3
        serviceState = fg4 % 128
        if (fg4 % 2 == 0) {
            throw NullPointerException()
        }
    }

    fun negate(i: Int): Int? {
        val sv2 = serviceState + 56 - 1
        foregroundState = sv2 % 128
        if (sv2 % 2 != 0) {
            1 / 0
        }
        // Int.MIN_VALUE negates to itself.
        return -i
    }

    override fun invoke(p1: Any?): Any? {
        val fg1 = serviceState
        val fg2 = fg1 and 0x6f
        val fg3 = fg1 or 0x6f
        val fg4 = fg3 and fg2.inv()
        val fg5 = fg2 shl 1
        val fg6 = fg4 xor fg5
        val fg7 = fg4 and fg5
        val fg8 = fg7 shl 1
        val fg9 = fg6 + fg8
        foregroundState = fg9 % 128
        return if (fg9 % 2 != 0) {
            negate((p1 as Number).toInt())
            throw NullPointerException()
        } else {
            negate((p1 as Number).toInt())
        }
    }
}
