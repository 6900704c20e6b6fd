/*
 * Adapts a no-argument callback to a one-argument function: invoke unwraps a LongHolder, passes
 * its value to perform, which runs destination, then returns UnitValue. The companion's counter
 * and slot are shared by all instances and rewritten on every call, so earlier calls steer the
 * branches of later ones.
 */
package o

import o.ColorTransforms.LongHolder

internal class ActionThunk(
    private val destination: NullaryFunction<UnitValue>
) : FunctionBase(1), UnaryFunction<Any?, Any?> {

    // Shared state for the branch arithmetic below.
    companion object {
        private var counter: Int = 1
        private var slot: Int = 0
    }

    override fun invoke(p1: Any?): Any? {
        // The counter arithmetic only picks a branch; the even branch ends in an exception.
        val seed = counter
        val masked = seed and 0x67
        val merged = -(-((seed xor 0x67) or masked))
        // (a and b) + (a or b) equals a + b; with counter 1, masked is 1 and merged is 103, which
        // gives slot 104.
        val mixed = (masked and merged) + (merged or masked)
        slot = mixed % 128
        val holder = p1 as LongHolder
        perform(holder.value)
        val result = UnitValue
        val current = slot
        // This is current + 78 - 1: slot 104 yields 181, so counter becomes 53.
        val stepped = (current and 0x4e) + (current or 0x4e) - 1
        counter = stepped % 128
        if ((if (stepped % 2 == 0) 0 else 1) == 1) {
            return result
        }
        (null as Any?)!!.hashCode()
        return result
    }

    fun perform(key: Long) {
        val seed = slot
        val flipped = (seed and 0x3b.inv()) or (seed.inv() and 0x3b)
        val carried = -(-((seed and 0x3b) shl 1))
        val mixed = (flipped and carried) + (carried or flipped)
        counter = mixed % 128
        if ((if (mixed % 2 == 0) 14 else 82) != 82) {
            destination.invoke()
            (null as Any?)!!.hashCode()
            return
        }
        destination.invoke()
    }
}
