@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import android.util.Range
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

// Suspend lambda that clamps f to the range and hands the result to the state flow.
// SuspendLambda is internal to the standard library, hence the file-level suppressions.
internal final class ClampRangeCoroutine(private val range: Range<Float>, private val f: Float, private val value: MutableStateFlow<Float>, completion: Continuation<in ClampRangeCoroutine>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ClampRangeCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the caller resumed with, so nothing is clamped then.
        result.getOrThrow()
        // Range.clamp returns the nearest bound for out-of-range input; with range [0, 1], f = 1.5
        // gives 1.0.
        val f = range.clamp(this.f)
        RangeSetter.set(value, f)
        return Unit
    }

    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call runs on a fresh copy; the scope is not kept.
        return ClampRangeCoroutine(range, this.f, value, completion as Continuation<ClampRangeCoroutine>)
    }
}
