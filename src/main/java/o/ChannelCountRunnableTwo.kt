/*
 * A no-argument wrapper that calls the stopped callback with its stored index and label and
 * returns UnitValue. The state and stateB counters in the companion object are shared by all
 * instances and are updated before and after the callback.
 */
package o

class ChannelCountRunnableTwo(
    stopped: TwoArgFunction<in Int, in String, UnitValue>,
    private val index: Int,
    private val label: String
) : BaseLambda(0), NoArgFunction<UnitValue> {

    /**
     * The cast narrows the in-projected types to exact ones so invoke takes the stored Int and
     * String.
     */
    private val stopped = stopped as TwoArgFunction<Int, String, UnitValue>

    // Opaque counters updated on every call; some parities deliberately fault.
    companion object {
        private var state = 1
        private var stateB = 0
    }

    override fun invoke(): UnitValue {
        val mixed = ((stateB and 0x13.inv()) or (stateB.inv() and 0x13)) - ((stateB and 0x13) shl 1).inv() - 1
        state = mixed % 128
        if (mixed % 2 == 0) {
            execute()
            val trap = 93 / 0
        }

        execute()

        return UnitValue
    }

    fun execute() {
        // Adds 97 to state, so state 1 gives a seed of 98 and stateB becomes 98.
        val seed = state + 98 - 1
        stateB = seed % 128
        if (seed % 2 != 0) {
            val trap = (null as Any?)!!.hashCode()
        }

        ((stateB xor 0x4b) - ((stateB and 0x4b) shl 1).inv() - 1).also { state = it.rem(128) }.let { it % 2 }

        stopped.invoke(index, label)

        ((state xor 0x63).let { (state and 0x63).shl(1) + it }.also { stateB = it.rem(128) }).let { it % 2 }
    }
}
