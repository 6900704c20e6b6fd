package o

import kotlinx.coroutines.flow.FlowCollector

/** A collector that drops every value (kotlinx.coroutines.flow's NopCollector). */
object IgnoringCollector : FlowCollector<Any?> {
    val INSTANCE: IgnoringCollector get() = this

    override suspend fun emit(value: Any?) {}
}
