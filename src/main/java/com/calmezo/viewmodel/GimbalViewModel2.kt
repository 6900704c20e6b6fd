/*
 * Passes each status it is invoked with on to GimbalViewModel.postGimbalState.
 */
package com.calmezo.viewmodel

import kotlin.jvm.internal.Lambda

internal class GimbalViewModel2(private var viewModel:GimbalViewModel): Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        postState(p1 as GimbalViewModel.GimbalStatus?)
        return Unit
    }

    fun postState(e: GimbalViewModel.GimbalStatus?) {
        // The !! throws a NullPointerException when invoked with null.
        viewModel.postGimbalState(e!!)
    }

}
