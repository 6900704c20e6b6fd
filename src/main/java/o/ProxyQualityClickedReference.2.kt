/*
 * Wraps a FrameIoViewModel receiver as a one-argument callable that passes an integer quality to
 * onProxyQualityClicked and returns UnitValue, updating shared companion counters before and after
 * the call.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.FrameIoViewModel

internal class ProxyQualityClickedReference(receiver: Any?) :
        FunctionReferenceBase(1, receiver, FrameIoViewModel::class.java, "onProxyQualityClicked", "onProxyQualityClicked(I)V", 0), SingleArgFunction<Any?, Any> {

    fun setProxyQuality(quality: Int) {
        val entry = counter + 121
        state = entry % 128
        (receiver as FrameIoViewModel).onProxyQualityClicked(quality)
        if (entry % 2 == 0) {
            throw ArithmeticException()
        }
    }

    override fun invoke(p1: Any?): Any {
        val entry = counter + 47
        state = entry % 128
        // Any Number is accepted and truncated, so 2.9 arrives as 2; a null or non-number argument
        // throws before the view model is reached.
        setProxyQuality((p1 as Number).toInt())
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        val check = counter + 7
        state = check % 128
        val kf = UnitValue
        if (check % 2 == 0) {
            throw ArithmeticException()
        }
        // state is always odd here, so adding 125 keeps counter even; for example, state 7 gives
        // 132 % 128 = 4.
        counter = (state + 125) % 128
        return kf
    }

    companion object {
        // Counters that steer the guard branches above; those branches are never taken.
        private var state = 1;
        private var counter = 0;
    }
}
