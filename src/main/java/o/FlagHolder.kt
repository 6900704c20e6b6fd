package o

/**
 * Holds a boolean flag in observable state. The flag always starts as false.
 */
class FlagHolder(initialValue: Boolean) {
    private val flag: isRound<Boolean> = `EmojiCompatInitializer$1`.ServiceStartNotAllowedException(false, null, 2, null)

    /**
     * The bit expressions reduce to stateB = stateA + 5 and stateA = stateB + 85 (mod 128); from
     * stateA = 1, stateB becomes 6, then stateA 91.
     */
    fun getFlag(): Boolean { stateB = ((((stateA xor 5) or (stateA and 5)) shl 1) - ((stateA.inv() and 5) or (stateA and 5.inv()))) % 128; return flag.ForegroundServiceStartNotAllowedException().also { stateA = (((stateB or 0x55) shl 1) - (stateB xor 0x55)) % 128 } }

    fun setFlagTrue() {
        // Equals stateB + 79, which is odd while stateB stays even.
        val next = (((stateB xor 79) or (stateB and 79)) shl 1) - ((stateB.inv() and 79) or (stateB and 79.inv()))
        stateA = next % 128
        flag.ServiceStartNotAllowedException(true)
        // Not reached while the counters keep their parity
        if (next % 2 == 0) throw NullPointerException()
        stateB = (stateA + 0x49) % 128
    }

    fun resetFlag() {
        val next = stateB + 34 - 1
        stateA = next % 128
        flag.ServiceStartNotAllowedException(false)
        // Not reached while the counters keep their parity
        if (next % 2 == 0) throw ArithmeticException("/ by zero")
    }

    // Counters shared by all instances; each call advances them
    private companion object {
        var stateA = 1
        var stateB = 0
    }
}
