// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspending function of arity two (hence SuspendLambda(2, ...)) that sets the host recorder's
 * volume to its Float argument.
 */
class RecorderVolumeLambda(private val tracks: RecorderHost, completion: Continuation<*>?)
    : SuspendLambda(2, completion as Continuation<Any?>?),
      Function2<Float, Continuation<Unit>, Any?> {
    /**
     * Set only on copies made by create, so each call works on its own instance.
     */
    private var volume: Float = 0.0f

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows the failure if the coroutine was resumed with an exception.
        result.getOrThrow()
        // The body never suspends, so it returns Unit directly.
        tracks.recorder.volume = this.volume
        return Unit
    }

    override fun create(value: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val recorderVolumeLambda = RecorderVolumeLambda(this.tracks, continuation)
        // Read through Number, so an Int 1 becomes 1.0f.
        recorderVolumeLambda.volume = (value as Number).toFloat()
        return recorderVolumeLambda
    }

    /**
     * Makes a fresh instance holding f and runs it at once; invoke(0.75f, c) sets the volume to
     * 0.75f.
     */
    override fun invoke(f: Float, continuation: Continuation<Unit>): Any ? {
        return (create(f, continuation) as RecorderVolumeLambda)
                .invokeSuspend(Result.success(Unit))
    }
}
