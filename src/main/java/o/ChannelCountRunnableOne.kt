/*
 * A no-argument callback that writes -1 into the round holder and then reports the stored index
 * and label to the stopped callback. It returns UnitValue. The companion counters are shared by
 * every instance and are rewritten around that work on each call.
 */
package o

class ChannelCountRunnableOne(
    private val round: ValueHolder<Int>,
    stopped: TwoArgFunction<in Int, in String, UnitValue>,
    private val index: Int,
    private val label: String
) : BaseLambda(0), NoArgFunction<UnitValue> {

    /**
     * The cast drops the in-projections so the field has exact parameter types, and execute passes
     * only an Int and a String.
     */
    private val stopped = stopped as TwoArgFunction<Int, String, UnitValue>

    // Opaque counters updated on every call; some parities deliberately fault.
    companion object {
        private var state = 1
        private var stateA = 0
    }

    override fun invoke(): UnitValue {
        (((state and 7) - (state or 7).inv() - 1).also { stateA = it % 128 }).let { it % 2 != 0 }

        execute()

        ((state and 0x71).let { it - ((state xor 0x71) or it).inv() - 1 }.also { stateA = it % 128 }).let { it % 2 != 0 }

        return UnitValue
    }

    fun execute() {
        (((stateA or 0x45) shl 1) - (stateA xor 0x45)).also { state = it % 128 }.let { it % 2 != 0 }

        // The reset comes before stopped is called, so the holder already holds -1 while that
        // callback runs.
        round.setValue(-1)

        val mixed = (state xor 0x66) + ((state and 0x66) shl 1) - 1
        stateA = mixed % 128
        if (mixed % 2 != 0) {
            val trap = 19 / 0
        }

        stopped.invoke(index, label)

        val check = (state and 0x41).let { it - ((state xor 0x41) or it).inv() - 1 }
        stateA = check % 128
        if (check % 2 != 0) {
            val trap = (null as Array<Any>?)!!.size
        }
    }
}
