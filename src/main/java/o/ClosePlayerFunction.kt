/*
 * Adapts a bound PlayerPagerViewModel into a no-argument function whose invoke forwards to its
 * closePlayer method through callTarget and returns EmptyResult. Both methods wrap the call in
 * parity checks on the shared companion counters.
 */
package o

import com.calmezo.ui.player.PlayerPagerViewModel

internal class ClosePlayerFunction(o: Any?) : RemoteActivityViewModel(0, o, PlayerPagerViewModel::class.java, "closePlayer", "closePlayer()V", 0), NoArgFunction<Any?> {
    fun callTarget() {
        val state = guardCounter
        val masked = state and 3
        // With the next two lines this computes state + 3, stored only in flowCounter.
        val doubled = ((state xor 3) or masked) shl 1
        val negated = -((state or 3) and masked.inv())
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        flowCounter = next % 128
        (receiver as PlayerPagerViewModel).closePlayer()
        val check = guardCounter + 64 - 1
        flowCounter = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun invoke(): Any {
        val shifted = guardCounter + 61 - 1
        // Equals guardCounter + 59; guardCounter is never written in this class and stays 0, so
        // this check and the later ones (63, 59) are odd and never throw.
        val next = ((shifted or -1) shl 1) - shifted.inv()
        flowCounter = next % 128
        if (next % 2 == 0) {
            callTarget()
            throw NullPointerException()
        }
        callTarget()
        val after = guardCounter
        val check = (after and 0x3b) + (after or 0x3b)
        flowCounter = check % 128
        if (check % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return EmptyResult
    }

    companion object {
        // Counters driving the parity checks around the call
        private var flowCounter = 1
        private var guardCounter = 0
    }
}
