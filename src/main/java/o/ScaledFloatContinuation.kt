// SuspendLambda is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Suspend lambda body taking a Float; each call builds a fresh instance via create and runs it in
 * one step, since it never suspends.
 */
internal class ScaledFloatContinuation(
    private val owner: FloatStateHolder,
    completion: Continuation<Any?>,
) : SuspendLambda(2, completion),
    Function2<Float, Continuation<Unit>, Any?> {
    /**
     * Set by create on the new instance before invokeSuspend reads it.
     */
    private var input: Float = 0f

    // Stores the complement of the received value in the owner's state.
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure passed in on resumption before the state is written.
        result.getOrThrow()
        // For example, an input of 0.25 stores 0.75.
        owner.valueState.value = 1f - input
        return Unit
    }

    private fun runFor(input: Float, completion: Continuation<Unit>): Any? =
        (create(input, completion) as ScaledFloatContinuation).invokeSuspend(Result.success(Unit))

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ScaledFloatContinuation(owner, completion as Continuation<Any?>).also {
            // Any Number is accepted, so an Int 1 becomes 1.0f.
            it.input = (value as Number).toFloat()
        }

    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? =
        runFor(p1, p2)
}
