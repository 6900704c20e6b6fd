package o

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value (kotlinx.coroutines.flow's NopCollector), as the LUT view model names it. */
object getUseDynamicToneMappingAsHDR : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {}
}
