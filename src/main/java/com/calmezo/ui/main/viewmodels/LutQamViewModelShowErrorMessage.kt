/*
 * Adapts a LutQamViewModel receiver into a one-argument function that forwards an integer to its
 * showErrorMessage.
 */
package com.calmezo.ui.main.viewmodels

import o.RemoteActivityViewModel

internal class LutQamViewModelShowErrorMessage(receiver: Any?): RemoteActivityViewModel(1, receiver,
    LutQamViewModel::class.java, "showErrorMessage",
    "showErrorMessage(I)V", 0), Function1<Any?, Any?>
{
    fun showErrorMessage(i: Int) {
        (receiver as LutQamViewModel).showErrorMessage(i)
    }

    override fun invoke(o1: Any?): Any? {
        // A non-Number argument throws ClassCastException; a fractional Number is truncated by
        // toInt.
        showErrorMessage((o1 as Number).toInt())
        return Unit
    }
}
