package common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers

/** The dispatcher that settings work started from the connection runs on. */
object DispatcherSource {
    @JvmStatic
    fun get(): CoroutineContext = Dispatchers.Default
}
