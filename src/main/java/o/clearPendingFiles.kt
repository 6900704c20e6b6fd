package o

/** kotlin.coroutines.intrinsics.CoroutineSingletons under an obfuscated name: its marker is Kotlin's own. */
object clearPendingFiles {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
