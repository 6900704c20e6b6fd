/*
 * Moves two private counters modulo 128 on each call and returns Unit; from the starting 107, one
 * call leaves foregroundState at 95 and targetApiState at 86.
 */
package o

internal object KeyForAction : connectToServices(0), Function0<Any?> {
    private var targetApiState = 0
    private var foregroundState = 107

    override fun invoke(): Any? {
        val i = foregroundState + 56 - 1
        targetApiState = i % 128
        // updateState reads targetApiState, so it must follow that assignment: 107 gives 34, then
        // foregroundState = (34 + 61) % 128 = 95.
        updateState()
        val unit = Unit
        // 95 plus 0x77 is 214, which leaves targetApiState at 86 after the first call.
        val next = foregroundState + 0x77
        targetApiState = next % 128
        return unit
    }

    fun updateState() {
        val i = targetApiState + 0x3e - 1
        foregroundState = i % 128
    }
}
