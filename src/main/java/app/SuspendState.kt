package app

/** kotlin.coroutines.intrinsics.CoroutineSingletons under another name (an alias of o.clearPendingFiles). */
typealias SuspendState = o.clearPendingFiles
