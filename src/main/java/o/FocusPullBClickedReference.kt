@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class FocusPullBClickedReference(boundReceiver: Any?) : Function0<Any>,
    RemoteActivityViewModel(0, boundReceiver, FocusQamModel::class.java, "onFocusPullBClicked", "onFocusPullBClicked()V", 0) {

    override fun invoke(): Any {
        // The model call runs before this check, so any throw here comes after the click was
        // already handled.
        val i = state + 109
        seed = i % 128
        dispatchPullB()
        val unit = Unit
        // An odd counter step ends in a deliberate NullPointerException.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        return unit
    }

    fun dispatchPullB() {
        // State stays odd: from 1, seed becomes 12 and state 25, so neither check below throws.
        val i = state + 11
        seed = i % 128
        (receiver as FocusQamModel).onFocusPullBClicked()
        // An odd counter step ends in a deliberate NullPointerException.
        if (i % 2 != 0) {
            throw NullPointerException()
        }
        val i2 = seed + 13
        state = i2 % 128
        // An even counter step ends in a deliberate division by zero.
        if (i2 % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    companion object {
        private var state: Int = 1
        private var seed: Int = 0
    }
}
