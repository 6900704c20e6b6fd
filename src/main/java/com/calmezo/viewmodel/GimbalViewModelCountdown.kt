/*
 * Emits each value from start down to end, one per second, and emits nothing when end exceeds
 * start.
 */
package com.calmezo.viewmodel

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Long>.countdown(start: Long, end: Long) {
    if (end > start) return
    var current = start
    emit(current)
    while (true) {
        delay(1000L)
        // Because this check follows the delay, end stays the last value for one second before
        // completion.
        if (current == end) break
        current--
        emit(current)
    }
}
