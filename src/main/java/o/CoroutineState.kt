package o

/** kotlin.coroutines.intrinsics.CoroutineSingletons under another name; a class of its own because Java files name it too. Its marker is Kotlin's own. */
object CoroutineState {
    @JvmField
    val COROUTINE_SUSPENDED: Any = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
