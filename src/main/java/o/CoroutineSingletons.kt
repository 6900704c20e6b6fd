package o

/** kotlin.coroutines.intrinsics.CoroutineSingletons under another name (an alias of clearPendingFiles). */
typealias CoroutineSingletons = clearPendingFiles
