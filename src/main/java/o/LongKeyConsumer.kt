/*
 * Wraps a no-argument callback as a one-argument function: invoke unwraps a LongHolder, hands its
 * value to consume, which runs destination once on either branch, and returns UnitValue. counter
 * and slot sit in the companion, so every instance shares them.
 */
package o

import o.ColorTransforms.LongHolder

internal class LongKeyConsumer(
    private val destination: NullaryFunction<UnitValue>
) : FunctionBase(1), UnaryFunction<Any?, Any?> {

    // Shared state for the branch arithmetic below.
    companion object {
        private var counter: Int = 1
        private var slot: Int = 0
    }

    override fun invoke(p1: Any?): Any? {
        // The counter arithmetic only picks a branch; the odd branch ends in an exception.
        val seed = slot
        val doubled = ((seed xor 0x77) or (seed and 0x77)) shl 1
        val negated = -((seed.inv() and 0x77) or (seed and 0x77.inv()))
        // This adds doubled and negated through xor plus a shifted carry; with slot 0 it is 238 -
        // 119 = 119, so counter becomes 119.
        val mixed = (doubled xor negated) + ((negated and doubled) shl 1)
        counter = mixed % 128
        // Any other argument type fails this cast before destination runs.
        val holder = p1 as LongHolder
        consume(holder.value)
        val result = UnitValue
        val next = counter + 43 - 1
        val stepped = (next and 0.inv()) + (next or -1)
        slot = stepped % 128
        if ((if (stepped % 2 != 0) 57 else 53) == 53) {
            return result
        }
        (null as Any?)!!.hashCode()
        return result
    }

    fun consume(key: Long) {
        val seed = counter
        val masked = seed and 0x79
        val mixed = masked + ((seed xor 0x79) or masked)
        slot = mixed % 128
        if ((if (mixed % 2 != 0) 1 else 0) != 1) {
            destination.invoke()
            return
        }
        destination.invoke()
        (null as Array<Any?>?)!!.size
    }
}
