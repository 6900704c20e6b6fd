/*
 * Turns a one-argument function call into onCaptureModeChanged on a CameraControlsHandler
 * receiver: invoke casts its argument to Boolean and passes it to captureModeChanged, which casts
 * the receiver and forwards it. Both methods also update two counters shared through the companion
 * object, and the parity of each update picks a branch. Every write keeps flowSeed odd and
 * flowCounter even, so the branches that only forward the value and return Unit are the ones
 * taken.
 */
package o

internal class CaptureModeChanged internal constructor(receiver: Any?) :
    RemoteActivityViewModel(1, receiver, CameraControlsHandler::class.java, "onCaptureModeChanged", "onCaptureModeChanged(Z)V", 0),
    Function1<Any?, Any?> {

    fun captureModeChanged(enabled: Boolean) {
        val seed = flowSeed
        // Equals seed + 0x33; an odd seed such as the initial 1 gives 52, so step is even.
        val step = ((seed or 0x33) shl 1) - (seed xor 0x33)
        flowCounter = step % 128
        if (step % 2 != 0) {
            (this.receiver as CameraControlsHandler).onCaptureModeChanged(enabled)
            // Deliberately throws ArithmeticException on this path.
            val trap = 17 / 0
            return
        } else {
            (this.receiver as CameraControlsHandler).onCaptureModeChanged(enabled)
            return
        }
    }

    override fun invoke(p1: Any?): Any? {
        val counter = flowCounter
        val doubled = ((counter xor 0x3b) or (counter and 0x3b)) shl 1
        val negated = -((counter.inv() and 0x3b) or (counter and 0x3b.inv()))
        // doubled plus negated works out to counter + 0x3b, so the first call stores 59 in
        // flowSeed.
        val step = (doubled xor negated) + ((negated and doubled) shl 1)
        flowSeed = step % 128
        captureModeChanged(p1 as Boolean)
        val seed = flowSeed
        val low = seed and 0x27
        val shifted = ((seed xor 0x27) or low) shl 1
        val negatedLow = -((seed or 0x27) and low.inv())
        // Works out to seed + 0x27; from seed 59 that is 98, which is even, so the exception
        // branch is skipped.
        val next = (shifted xor negatedLow) + ((negatedLow and shifted) shl 1)
        flowCounter = next % 128
        val unit: Unit
        if (next % 2 == 0) {
            unit = Unit
        } else {
            unit = Unit
            // Deliberately throws NullPointerException on this path.
            val nothing: Any? = null
            nothing!!.hashCode()
        }
        val seedAfter = flowSeed
        // Equals seedAfter + 0x63: 59 gives 158, and 158 % 128 leaves flowCounter at 30 for the
        // next call.
        val last = ((seedAfter or 0x63) shl 1) - ((seedAfter.inv() and 0x63) or (seedAfter and 0x63.inv()))
        flowCounter = last % 128
        if (last % 2 != 0) {
            // Deliberately throws ArithmeticException on this path.
            val trap = 12 / 0
            return unit
        }
        return unit
    }

    private companion object {
        // Counters driving the obfuscated control flow.
        private var flowCounter = 0
        private var flowSeed = 1
    }
}
