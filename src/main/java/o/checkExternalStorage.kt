package o

/** kotlin.coroutines.CoroutineContext under an obfuscated name. */
typealias checkExternalStorage = kotlin.coroutines.CoroutineContext
