/*
 * Returns the negation of its integer argument, through invoke or negate, while two counters feed
 * each other. invoke sets serviceState from foregroundState. negate derives foregroundState from
 * serviceState and then serviceState from that. invoke finally sets foregroundState again from
 * serviceState.
 */
package o

object SignFlipFunction : connectToServices(1), Function1<Any?, Any?> {

    // Counters scrambled on every call; an unexpected parity makes the call fail.
    private var serviceState = 0

    private var foregroundState = 1

    init {
        val sv1 = serviceState
        val sv2 = sv1.inv() and 0x19
        val sv3 = sv1 and 0x19.inv()
        val sv4 = sv2 or sv3
        val sv5 = sv1 and 0x19
        val sv6 = sv5 shl 1
        // These steps reduce to serviceState + 0x19, so foregroundState starts at 25, which is
        // odd, and the division is skipped.
        val sv7 = sv4 + sv6
        foregroundState = sv7 % 128
        if (sv7 % 2 == 0) {
            1 / 0
        }
    }

    fun negate(i: Int): Int? {
        val sv2 = serviceState + 103 - 1 - 1
        foregroundState = sv2 % 128

        val result = -i
        val fg1 = foregroundState
        val fg2 = fg1 or 0x4e
        val fg3 = fg2 shl 1
        val fg4 = fg1 xor 0x4e
        val fg5 = fg3 - fg4
        val fg6 = fg5 and 0.inv()
        val fg7 = fg5 or -1
        val fg8 = fg6 + fg7
        serviceState = fg8 % 128
        // On the first call, the 193 from negate's first step is stored as 65, then 65 + 0x4e - 1
        // = 142 is stored as 14. Because 128 is even, each % 128 keeps parity, so serviceState
        // stays even on every call.
        return if (fg8 % 2 == 0) {
            result
        } else {
            1 / 0
            result
        }
    }

    override fun invoke(p1: Any?): Any? {
        val fg1 = foregroundState
        val fg2 = fg1 and 0x43
        val fg3 = fg1 xor 0x43
        val fg4 = fg3 or fg2
        val fg5 = fg2 and fg4
        val fg6 = fg1 or 0x43
        val fg7 = fg5 + fg6
        serviceState = fg7 % 128
        // On the first call, 25 + 0x43 = 92, which is even, so negate's result is kept.
        val invoked = if (fg7 % 2 == 0) {
            negate((p1 as Number).toInt())
        } else {
            negate((p1 as Number).toInt())
            throw NullPointerException()
        }

        val sv8 = serviceState
        val sv9 = sv8 and 0x5d
        val sv10 = sv8 xor 0x5d
        val sv11 = sv10 or sv9
        val sv12 = sv11
        val sv13 = sv9 xor sv12
        val sv14 = sv12 and sv9
        val sv15 = sv14 shl 1
        val sv16 = sv13 + sv15
        // 14 + 0x5d = 107 keeps foregroundState odd, so the next invoke again gets an even sum.
        foregroundState = sv16 % 128

        return invoked
    }

}
