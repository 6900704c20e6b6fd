package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.MutableSharedFlow

/** kotlinx.coroutines.flow.MutableSharedFlow under an obfuscated name. */
typealias getRemoteLibraryVersionBytes<T> = MutableSharedFlow<T>

/** MutableSharedFlow.emit under its obfuscated name. */
suspend fun <T> MutableSharedFlow<T>.TargetApi(value: T) = emit(value)

/** emit as compiled callers call it: with their continuation, answering COROUTINE_SUSPENDED when it suspends. */
@Suppress("UNCHECKED_CAST")
@JvmName("TargetApiWithCompletion")
fun <T> MutableSharedFlow<T>.TargetApi(value: T, completion: Continuation<*>): Any? =
    suspend { emit(value) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)
