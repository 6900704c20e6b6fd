package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines.flow's onEach under an obfuscated name (the film looks view model). */
object ActionFlows {
    @JvmStatic
    fun <T> value(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}
