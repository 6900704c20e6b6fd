/*
 * Reacts to each gimbal status by cancelling any running countdown, then either hiding the gimbal
 * help or starting a five-step tickerFlow countdown. Each tick goes to onCountDown, and the help
 * is hidden when the flow ends.
 */
package com.calmezo.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlin.jvm.internal.Lambda

internal class GimbalViewModel1(private var viewModel:GimbalViewModel): Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        handle(p1 as GimbalViewModel.GimbalStatus)
        return Unit
    }

    fun handle(e: GimbalViewModel.GimbalStatus) {
        // Only one countdown runs at a time, because the previous job is cancelled before a new
        // one is stored.
        viewModel.gimbalCountDown?.cancel(null)

        // code 3 starts a five-second countdown, any other code hides the gimbal help at once
        if(e.code != 3)
        {
            viewModel.gimbalHelpLd.TargetApi(false)
            return
        }

        viewModel.gimbalCountDown = viewModel
            .tickerFlow(5)
            .onEach { time ->
                viewModel.onCountDown(time)
            }.onCompletion {
                // onCompletion also runs when the job is cancelled, so a replaced countdown hides
                // the help too.
                viewModel.gimbalHelpLd.TargetApi(false)
            }.launchIn(viewModel.viewModelScope)
    }

}
