/*
 * Adapts InterfaceViewModel's boolean handler to ValueConsumer. accept casts the incoming value to
 * Boolean and passes it, with the view model, to the static lambda method, rewriting companion
 * counters shared by all instances.
 */
package o

import com.calmezo.remote.ui.settings.viewmodels.InterfaceViewModel

class InterfaceBooleanConsumer(
    private val viewModel: InterfaceViewModel,
) : ValueConsumer {
    companion object {
        private var counterA: Int = 0
        private var counterB: Int = 1
    }

    // Forwards the boolean to the view model while advancing the shared counters.
    override fun accept(value: Any?) {
        val firstStep = counterB + 15
        counterA = firstStep % 128
        // A null or non-Boolean value fails here, before the view model is reached.
        val enabled = value as Boolean
        // (b and 109) + (b or 109) equals b + 109. With counterB at 1 this gives 110, which is
        // even, so the first branch forwards without throwing.
        val counterBLocal = (counterB and 109) + (counterB or 109)
        counterA = counterBLocal % 128
        if (counterBLocal % 2 == 0) {
            InterfaceViewModel.`$r8$lambda$OIDTi5ROdj4rJ8zDXBO4iB4ZDzw`(viewModel, enabled)
        } else {
            InterfaceViewModel.`$r8$lambda$OIDTi5ROdj4rJ8zDXBO4iB4ZDzw`(viewModel, enabled)
            throw NullPointerException()
        }
    }
}
