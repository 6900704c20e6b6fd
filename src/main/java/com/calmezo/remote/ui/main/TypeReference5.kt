package com.calmezo.remote.ui.main

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import provider.FlowProvider

/**
 * Collects the provider's flow, restarting the action for each new value.
 */
@Suppress("EXPERIMENTAL_API_USAGE_FUTURE_ERROR")
internal class TypeReference5(private val fragment: RemoteControlFragment) : suspend CoroutineScope.() -> Unit {

  override suspend operator fun invoke(p: CoroutineScope) {
    // collectLatest cancels the action still running for the previous value before starting it for
    // the newest one.
    FlowProvider.flow().collectLatest(TypeReference51(fragment))
  }
}
