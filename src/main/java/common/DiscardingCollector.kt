package common

import kotlinx.coroutines.flow.FlowCollector

/** Collects a flow for its side effects and drops every value. */
object DiscardingCollector : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
