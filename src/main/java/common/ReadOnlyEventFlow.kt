package common

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.Job

/** A read-only view of a mutable event flow, so that only its owner emits. */
class ReadOnlyEventFlow<T>(private val flow: MutableSharedFlow<T>, private val job: Job?) : SharedFlow<T> by flow
