/*
 * Wraps a FocusQamModel receiver as a no-argument function. invoke calls click, which forwards to
 * the model's onSetFocusPullBClicked, and invoke then returns UnitResult. Both methods advance the
 * companion counters slot and seed, and the modulo keeps each counter between 0 and 127.
 */
@file:Suppress("INCONSISTENT_TYPE_PARAMETER_VALUES")

package o

import com.calmezo.layout.qam.model.FocusQamModel

internal class FocusPullBClickReference(
    receiver: Object
) : BoundMethodReference(
    0,
    receiver,
    FocusQamModel::class.java,
    "onSetFocusPullBClicked",
    "onSetFocusPullBClicked()V",
    0
), NoArgFunction<UnitResult?> {

    fun click() {
        val next = slot + 77
        seed = next % 128
        (receiver as FocusQamModel).onSetFocusPullBClicked()
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun invoke(): UnitResult? {
        var next = seed + 21
        slot = next % 128
        click()
        val result = UnitResult
        if (next % 2 == 0) {
            val trap = 64 / 0
        }
        next = slot + 93
        seed = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    public companion object {

        /**
         * Shared by every instance, so a call through any reference moves the same counters.
         */
        private var slot = 1
        private var seed = 0
    }
}
