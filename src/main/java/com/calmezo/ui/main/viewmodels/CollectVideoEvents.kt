/*
 * Suspends while collecting the video manager's events, passing each one to onVideoEvent.
 */
package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import o.FlowOperators

private suspend fun LutQamViewModel.collectVideoEvents() {
    // The empty collect() only drives the flow, so all handling happens in onEach.
    FlowOperators.transformed(videoManager.events().onEach(::onVideoEvent)).collect()
}
