package o

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow.collect in the suspending form, for files that call the obfuscated collect (TargetApi) that way. */
suspend fun <T> Flow<T>.TargetApi(collector: FlowCollector<T>) = collect(collector)
