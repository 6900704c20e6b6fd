package adjust

import kotlinx.coroutines.flow.MutableStateFlow

/** kotlinx.coroutines' MutableStateFlow() under another name. */
object ValueFlowFactory {
    @JvmStatic
    fun <T> mutableValueFlow(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
