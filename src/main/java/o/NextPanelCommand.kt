/*
 * Exposes onNextPanelClicked on the held LutQamModel as a no-argument function, adjusting
 * companion counters whose parity decides whether a call throws; flag is only read in this class,
 * so it stays 0.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class NextPanelCommand(private var model: LutQamModel) : connectToServices(0), Function0<Any> {
    override fun invoke(): Any {
        val seed = flag
        val common = seed and 0x5d
        val diff = (seed or 0x5d) and common.inv()
        val carry = common shl 1
        val step = (diff and carry) + (diff or carry)
        counter = step % 128
        forwardToModel()
        val result = Unit
        // With flag at 0, next is 119, odd, so invoke returns Unit.
        val next = flag + 120 - 1
        counter = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun forwardToModel() {
        val seed = flag
        // The expression reduces to seed + 0x21; with flag 0 it is 33, odd, so the model is called
        // once and no exception follows.
        val step = (((seed xor 0x21) or (seed and 0x21)) shl 1) -
                (-((seed.inv() and 0x21) or (seed and 0x21.inv()))).inv() - 1
        counter = step % 128
        if (step % 2 == 0) {
            model.onNextPanelClicked()
            throw NullPointerException()
        } else {
            model.onNextPanelClicked()
        }
        val next = flag
        counter = ((((next or 0x40) shl 1) - (next xor 0x40)) - 1) % 128
    }

    companion object {
        // Guard counters updated on every call; some parities make the call fail on purpose.
        private var flag = 0
        private var counter = 1
    }
}
