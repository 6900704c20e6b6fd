/*
 * Binds a FocusQamModel receiver as a no-argument function that calls onSetFocusPullAClicked
 * through dispatchSetPullA and returns Unit, stepping the state and seed counters shared by all
 * instances modulo 128.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class SetFocusPullAClickedReference(boundReceiver: Any?) : Function0<Any>, RemoteActivityViewModel(
    0, boundReceiver, FocusQamModel::class.java,
    "onSetFocusPullAClicked", "onSetFocusPullAClicked()V", 0) {

    override fun invoke(): Any {
        val i = seed + 67
        state = i % 128
        dispatchSetPullA()
        val unit = Unit
        // An even counter step ends in a deliberate division by zero.
        if (i % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        return unit
    }

    fun dispatchSetPullA() {
        val i = seed + 113
        state = i % 128
        (receiver as FocusQamModel).onSetFocusPullAClicked()
        // This step feeds seed for the next invoke: starting from seed 0, state becomes 113 and
        // seed 114.
        val i2 = state + 1
        seed = i2 % 128
    }

    companion object {
        private var state = 1
        private var seed: Int = 0
    }
}
