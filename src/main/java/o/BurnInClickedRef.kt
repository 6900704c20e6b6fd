/*
 * Exposes onBurnInClicked on a LutQamModel receiver as a no-argument function; invoke and
 * forwardToModel each add a constant to the shared companion counters, and an odd result makes the
 * call throw.
 */
package o

import com.calmezo.layout.qam.model.LutQamModel

internal class BurnInClickedRef(receiver: Any?) : RemoteActivityViewModel(0, receiver, LutQamModel::class.java, "onBurnInClicked", "onBurnInClicked()V", 0), Function0<Any?> {
    override fun invoke(): Any {
        val seed = flag
        // The xor term plus the shifted shared bits sum to seed + 0x4f, so from flag 0 counter
        // becomes 79.
        val mixed = (seed and 0x4f.inv()) or (seed.inv() and 0x4f)
        val carry = -(-((seed and 0x4f) shl 1))
        val step = (mixed and carry) + (carry or mixed)
        counter = step % 128
        forwardToModel()
        val result = Unit
        val current = counter
        val mixedNext = current xor 0x73
        val carryNext = (current and 0x73) shl 1
        // Equals current + 0x73: counter 79 gives 194, stored as flag 66, and being even lets Unit
        // be returned.
        val next = (mixedNext xor carryNext) + ((carryNext and mixedNext) shl 1)
        flag = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    fun forwardToModel() {
        val current = counter
        val common = current and 0x2b
        val diff = (current or 0x2b) and common.inv()
        val carry = common shl 1
        // Reduces to counter + 0x2b: 79 yields 122, even, so the model is called and nothing is
        // thrown.
        val step = ((diff or carry) shl 1) - (diff xor carry)
        flag = step % 128
        if (step % 2 == 0) {
            (this.receiver as LutQamModel).onBurnInClicked()
        } else {
            (this.receiver as LutQamModel).onBurnInClicked()
            throw NullPointerException()
        }
    }

    companion object {
        // Guard counters updated on every call; some parities make the call fail on purpose.
        private var flag = 0
        private var counter = 1
    }
}
