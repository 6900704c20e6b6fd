package adjust

/** kotlin.coroutines.CoroutineContext under another name. */
typealias ScopeContext = kotlin.coroutines.CoroutineContext
