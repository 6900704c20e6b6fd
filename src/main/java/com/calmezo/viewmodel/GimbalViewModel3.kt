/*
 * Each invocation posts the view model's activeGimbalLd through postActiveGimbal.
 */
package com.calmezo.viewmodel

import kotlin.jvm.internal.Lambda

internal class GimbalViewModel3(private var viewModel:GimbalViewModel): Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        postActive(p1 as GimbalViewModel.GimbalStatus?)
        return Unit
    }

    fun postActive(e: GimbalViewModel.GimbalStatus?) {
        // The received status is not used, so every call posts activeGimbalLd as it stands.
        viewModel.postActiveGimbal(viewModel.activeGimbalLd)
    }

}
