/*
 * Keeps the resumable state of viewModel.release: each resumption stores the delivered result and
 * calls release again with this object as its continuation.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.viewmodel

import o.getOnboardingEnabled
import o.onRestorePurchasesSuccess

internal class SatelliteCameraListViewModelReleaseContinuation internal constructor(
    private val viewModel: SatelliteCameraListViewModel,
    completion: getOnboardingEnabled<in SatelliteCameraListViewModelReleaseContinuation>?
) : onRestorePurchasesSuccess(completion as getOnboardingEnabled<Any?>?) {
    internal var label: Int = 0
    internal var spilledLocal: Any? = null
    internal var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // flags the call as a resumption of this continuation
        this.label = this.label or Int.MIN_VALUE
        // release gets this object so it can read the label, spilledLocal and result saved here.
        return viewModel.release(this)
    }
}
