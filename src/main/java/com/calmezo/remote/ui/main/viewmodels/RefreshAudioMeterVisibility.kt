/*
 * Adapts the view model's audio meter visibility refresh into a suspend function that takes a
 * coroutine scope.
 */
package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope

internal class RefreshAudioMeterVisibility(
   private val viewModel: AudioMeterViewModel
) : suspend (CoroutineScope) -> Unit {

   override suspend fun invoke(scope: CoroutineScope) {
      viewModel.refreshAudioMeterVisibility()
   }
}
