package o

/** kotlin.coroutines.AbstractCoroutineContextElement under an obfuscated name. */
typealias addUploadListener = kotlin.coroutines.AbstractCoroutineContextElement
