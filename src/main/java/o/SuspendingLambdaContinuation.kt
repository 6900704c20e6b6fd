// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body whose arity 2 matches the scope and continuation parameters taken by invoke.
 */
internal final class SuspendingLambdaContinuation(
    private var transforms: ColorTransforms.State
,   private final val enabled: Boolean
,   private final val host: ModeHost
,   completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope,  Continuation<Unit>,  Any?> {
    public override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Builds a fresh copy bound to the given continuation, then starts its body with a
        // successful Unit result.
        return (create(p1, p2) as SuspendingLambdaContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy shares the same transforms state object, so a pending flag cleared by one run
        // is seen by later runs; the scope value is unused.
        val result: Continuation<Unit> = SuspendingLambdaContinuation(this.transforms, this.enabled, this.host, completion as Continuation<Any?>)
        return result
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure delivered when the body is resumed.
        result.getOrThrow()
        val data: ColorTransforms.State = this.transforms
        // A pending state is consumed once, without replacing the handler, while enabled.
        if (data.pending && this.enabled) {
            data.pending = false
            return Unit
        }
        // The current controller is released before a replacement handler is installed.
        ModeHost.controller(this.host).release()
        // Disabled gets a BandwidthMeter over the host's source; enabled gets TrackSelection.
        val handler: ModeHandler = if (!this.enabled) BandwidthMeter(this.host.source(), this.host) else TrackSelection(this.host)
        ModeHost.setHandler(this.host, handler)
        return Unit
    }
}
