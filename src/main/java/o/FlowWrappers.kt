package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate

/** kotlinx.coroutines.flow's conflate under an obfuscated name (the film looks view model). */
object FlowWrappers {
    @JvmStatic
    fun <T> value(flow: Flow<T>): Flow<T> = flow.conflate()
}
