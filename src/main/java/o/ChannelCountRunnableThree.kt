/*
 * A no-argument callback that hands the stored Intent to action through TargetApi, with null as
 * the second argument, and then returns UnitValue. The real work happens in execute. The companion
 * counters are shared across all instances and are recomputed on every call.
 */
package o

import android.content.Intent

class ChannelCountRunnableThree(
    private val action: PlaybackStateCompat<Intent, `PlaybackStateCompat$CustomAction$1`?>,
    private val intent: Intent
) : BaseLambda(0), NoArgFunction<UnitValue> {

    // Opaque counters updated on every call; some parities deliberately fault.
    companion object {
        private var state = 1
        private var stateA = 0
    }

    override fun invoke(): UnitValue {
        // The two masked halves add up to state plus 0x47, so the starting state 1 gives 72 and
        // stateA becomes 72.
        val mixed = ((state and 0x47.inv()) or (state.inv() and 0x47)) + ((state and 0x47) shl 1)
        stateA = mixed % 128
        execute()
        if (mixed % 2 != 0) {
            val trap = 49 / 0
        }

        ((state and 0x15).let { it - ((state xor 0x15) or it).inv() - 1 }.also { stateA = it % 128 }).let { it % 2 }

        return UnitValue
    }

    fun execute() {
        val widened = stateA or 0x39
        val doubled = widened shl 1
        val negated = -((stateA and 0x39).inv() and widened)
        // For any a and b, twice (a or b) minus (a xor b) equals a + b, so seed is doubled +
        // negated.
        val seed = ((doubled or negated) shl 1) - (negated xor doubled)
        state = seed % 128

        // The second argument's type parameter is nullable, which is why null can be passed here.
        action.TargetApi(intent, null)
        if (seed % 2 == 0) {
            val trap = (null as Array<Any>?)!!.size
        }

        val low = state and 0x4f
        val merged = (state xor 0x4f) or low
        val check = ((low or merged) shl 1) - (merged xor low)
        stateA = check % 128
        if (check % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }
}
