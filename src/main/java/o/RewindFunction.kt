/*
 * Adapts a bound PlayerFragmentViewModel into a no-argument function whose invoke calls its rewind
 * method through callTarget and returns EmptyResult; invoke and callTarget both guard the call
 * with parity checks on the companion counters.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.ui.player.PlayerFragmentViewModel

internal class RewindFunction(o: Any?) : RemoteActivityViewModel(0, o, PlayerFragmentViewModel::class.java, "rewind", "rewind\$app_productionRelease()V", 0), NoArgFunction<Any> {
    private fun callTarget() {
        val state = guardCounter
        val combined = state or 0x69
        val doubled = combined shl 1
        val negated = -((state and 0x69).inv() and combined)
        val next = (doubled xor negated) + ((negated and doubled) shl 1)
        flowCounter = next % 128
        (receiver as PlayerFragmentViewModel).rewind()
        val after = guardCounter
        val sum = (after xor 0x36) + ((after and 0x36) shl 1)
        val check = (sum and 0.inv()) + (sum or -1)
        flowCounter = check % 128
    }

    override fun invoke(): Any {
        val state = flowCounter
        // Equals flowCounter + 51; flowCounter starts odd and invoke leaves it odd, so this is
        // even, e.g. 1 gives 52.
        val next = (state xor 0x33) + ((state and 0x33) shl 1)
        guardCounter = next % 128
        if (next % 2 != 0) {
            callTarget()
            throw ArithmeticException("/ by zero")
        }
        callTarget()
        val after = guardCounter
        val masked = after and 0x77
        // Reduces to after + 119, e.g. 52 gives 171 and flowCounter 43, odd, so EmptyResult is
        // returned.
        val check = ((after or 0x77) and masked.inv()) - (-(-(masked shl 1))).inv() - 1
        flowCounter = check % 128
        if (check % 2 != 0) {
            return EmptyResult
        }
        throw NullPointerException()
    }

    companion object {
        // Counters driving the parity checks around the call
        private var guardCounter = 0
        private var flowCounter = 1
    }
}
