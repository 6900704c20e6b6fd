package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

/** kotlinx.coroutines.flow's onEach under an obfuscated name (the imaging panel's view models). */
object setManufacturer {
    @JvmStatic
    fun <T> getArrayClass(flow: Flow<T>, action: suspend (T) -> Unit): Flow<T> = flow.onEach(action)
}
