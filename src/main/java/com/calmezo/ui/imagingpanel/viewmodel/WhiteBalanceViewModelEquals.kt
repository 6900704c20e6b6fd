/*
 * Continuation state for WhiteBalanceViewModel's suspending setTint: it holds the resume value and
 * label and, when resumed, re-enters setTint through its accessor.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import o.getOnboardingEnabled
import o.onRestorePurchasesSuccess

internal class `WhiteBalanceViewModel$equals`(
    private val `this$0`: WhiteBalanceViewModel,
    completion: getOnboardingEnabled<in `WhiteBalanceViewModel$equals`>?
) : onRestorePurchasesSuccess(completion as getOnboardingEnabled<Any?>?) {

    var result: Any? = null
    var label: Int = 0
    var `L$0`: Any? = null
    var `Z$0`: Boolean = false

    public override fun invokeSuspend(current: Any?): Any? {
        // Stored so the value or failure this object was resumed with is available on re-entry.
        this.result = current
        // High bit marks this call as a resumption of the suspended setTint
        this.label = this.label or Int.MIN_VALUE
        // This object is passed as the continuation, so setTint's return value becomes this call's
        // result.
        return WhiteBalanceViewModel.`access$setTint`(`this$0`, 0f, false, this)
    }
}
