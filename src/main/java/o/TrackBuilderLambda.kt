// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import android.util.Range
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that hands each received range to the track builder.
internal class TrackBuilderLambda(private val tracks: TrackBuilder, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Holds the range that create copies into a fresh instance, and invokeSuspend reads it when
     * the lambda runs.
     */
    private var value: Any? = null

    /**
     * Never suspends: on success it adds the stored range to the builder from
     * TrackBuilder.getBuilder and completes with Unit.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        if (result.isSuccess) {
            TrackBuilder.getBuilder(this.tracks).addTrack(this.value as Range<Float>)
            return Unit
        } else {
            throw result.exceptionOrNull()!!
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda: TrackBuilderLambda =
            TrackBuilderLambda(this.tracks, completion)
        // Each call gets a new instance carrying its own range, so this instance's value is not
        // changed.
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as Range<Float>, p2 as Continuation<in Unit>)
    }

    /**
     * Starts the new instance at once with a success result, so the range is added before this
     * call returns.
     */
    private fun invoke(range: Range<Float>, completion: Continuation<in Unit>): Any? {
        return (this.create(range, completion) as TrackBuilderLambda).invokeSuspend(
            Result.success(Unit)
        )
    }
}
