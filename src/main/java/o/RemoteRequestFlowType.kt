package o

import kotlinx.coroutines.flow.SharedFlow

/**
 * A shared stream of requests (the type that the view models' dialog, storage and QAM flows are
 * read as; the mutable form is [MutableRemoteRequestFlow]). The coroutine class of the same name
 * in RemoteRequestFlow.kt is another class under this name, which nothing calls.
 */
typealias RemoteRequestFlow<T> = SharedFlow<T>
