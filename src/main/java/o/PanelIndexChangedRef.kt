/*
 * Exposes onPanelIndexChanged on a LutQamModel receiver as a one-argument function whose Number
 * argument is passed through toInt; each step adds a constant to the shared flag or counter, and
 * the sum's parity picks returning or throwing.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.LutQamModel

internal class PanelIndexChangedRef(receiver: Any?) : RemoteActivityViewModel(1, receiver, LutQamModel::class.java, "onPanelIndexChanged", "onPanelIndexChanged(I)V", 0), Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        val current = counter
        val step = current + 90 - 1
        flag = step % 128
        val result: Unit
        if (step % 2 != 0) {
            // A null or non-Number argument makes the cast fail before the model is reached;
            // fractional values are truncated by toInt.
            forwardToModel((p1 as Number).toInt())
            result = Unit
            throw NullPointerException()
        } else {
            forwardToModel((p1 as Number).toInt())
            result = Unit
        }
        val seed = flag
        val low = seed and 1
        val merged = -(-((seed xor 1) or low))
        // Reduces to seed + 1, so flag 20 gives counter 21, odd, and Unit is returned.
        val next = ((low or merged) shl 1) - (merged xor low)
        counter = next % 128
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return result
    }

    fun forwardToModel(index: Int) {
        val current = counter
        val mixed = (current and 0x33.inv()) or (current.inv() and 0x33)
        val carry = (current and 0x33) shl 1
        val step = ((mixed or carry) shl 1) - (carry xor mixed)
        flag = step % 128
        (this.receiver as LutQamModel).onPanelIndexChanged(index)
        val latest = counter
        // Equals latest + 19; from counter 1 this is 20, even, so no exception is thrown here.
        val next = (latest xor 0x14) + ((latest and 0x14) shl 1) - 1
        flag = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Guard counters updated on every call; some parities make the call fail on purpose.
        private var flag = 0
        private var counter = 1
    }
}
