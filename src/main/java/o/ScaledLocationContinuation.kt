// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that hands the received value to the source's sink.
internal class ScaledLocationContinuation(
    private val source: LocationSource,
    completion: Continuation<in ScaledLocationContinuation>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (Any?, Any?) -> Any? {

    /**
     * Holds the float this instance was built with. create sets it before invokeSuspend reads it;
     * without that it stays 0f.
     */
    private var argument: Float = 0f

    /**
     * Rethrows any failure carried in result, then passes argument to the sink that
     * LocationSource.sinkOf returns for source, and finishes with Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val value = this.argument
        val locationSource = this.source
        val sink: LocationSink = LocationSource.sinkOf(locationSource)
        sink.setValue(value)
        return Unit
    }

    /**
     * Builds a fresh instance that shares source, so each call keeps its own argument. Any Number
     * works, for example 3 becomes 3.0f; anything else throws ClassCastException.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = ScaledLocationContinuation(
            this.source,
            completion as Continuation<in ScaledLocationContinuation>
        )
        continuation.argument = (value as Number).toFloat()
        return continuation
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Two-argument entry point: p1 is the value and p2 is the continuation.
        return invoke((p1 as Number).toFloat(), p2 as Continuation<in Unit>)
    }

    private fun invoke(value: Float, completion: Continuation<in Unit>): Any? {
        // Runs the new instance at once by passing a successful Unit result straight to
        // invokeSuspend.
        return (create(value, completion) as ScaledLocationContinuation).invokeSuspend(Result.success(Unit))
    }
}
