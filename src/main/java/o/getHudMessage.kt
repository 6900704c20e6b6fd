package o

import kotlin.coroutines.Continuation
import kotlinx.coroutines.delay

/** kotlinx.coroutines' delay under an obfuscated name; the two-argument value is its compiled call form. */
object getHudMessage {
    @JvmName("valueSuspending")
    suspend fun value(timeMillis: Long) = delay(timeMillis)

    /** Returns COROUTINE_SUSPENDED while the wait runs; the continuation is resumed after it. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun value(timeMillis: Long, continuation: Continuation<*>): Any? {
        val call: suspend (Long) -> Unit = ::delay
        return (call as (Long, Continuation<Unit>) -> Any?)(timeMillis, continuation as Continuation<Unit>)
    }
}
