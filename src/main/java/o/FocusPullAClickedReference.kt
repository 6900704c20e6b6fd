/*
 * Wraps a bound FocusQamModel as a no-argument function: invoking calls onFocusPullAClicked on the
 * receiver via dispatchPullA and returns Unit, stepping companion counters modulo 128.
 */
package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class FocusPullAClickedReference(boundReceiver: Any?) : Function0<Any?>, RemoteActivityViewModel(
    0,
    boundReceiver,
    FocusQamModel::class.java,
    "onFocusPullAClicked",
    "onFocusPullAClicked()V",
    0
) {
    override fun invoke(): Any? {
        val i = seed + 77
        state = i % 128
        dispatchPullA()
        val invoke = Unit
        val i2 = seed + 23
        state = i2 % 128
        return invoke
    }

    fun dispatchPullA() {
        // Only state is written in this class, so seed stays 0: i is always 9, odd, and the throw
        // below is not reached.
        val i = seed + 9
        state = i % 128
        (receiver as FocusQamModel).onFocusPullAClicked()
        // An even counter step ends in a deliberate NullPointerException.
        if (i % 2 == 0) {
            throw NullPointerException()
        }
    }

    companion object {
        private var state: Int = 1
        private var seed: Int = 0
    }
}
