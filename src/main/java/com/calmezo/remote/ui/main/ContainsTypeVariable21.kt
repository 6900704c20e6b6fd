package com.calmezo.remote.ui.main

import kotlinx.coroutines.flow.FlowCollector

internal class ContainsTypeVariable21<T>(private val fragment: RemoteControlFragment) : FlowCollector<Unit> {
  /**
   * Shows the recording failed dialog for each emitted value.
   */
  override suspend fun emit(value: Unit) {
    // Unit carries no data, so every emission, including repeated ones, triggers this call.
    fragment.mayShowRecordingFailedDialog()
  }
}
