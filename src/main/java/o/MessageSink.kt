/*
 * Declares the sending side for values of T on top of ValueReceiver. Callers can hand values over
 * directly, on a coroutine dispatcher or with a failure handler, and end the sink by close or
 * cancel.
 */
package o

import kotlinx.coroutines.CoroutineDispatcher

interface MessageSink<T> : ValueReceiver<T> {
    fun enqueue(value: T, handler: Functions<in Throwable, UnitValue>)

    fun offer(token: Any?)

    fun dispatch(dispatcher: CoroutineDispatcher, value: T)

    fun close(cause: Throwable): Boolean

    fun send(value: T, token: Any?, handler: Functions<in Throwable, UnitValue>): Any?

    fun cancel(cause: Throwable): Any?

    fun isClosedForSend(): Boolean

    fun isFull(): Boolean

    fun addCloseHandler(handler: Functions<in Throwable, UnitValue>)
}
