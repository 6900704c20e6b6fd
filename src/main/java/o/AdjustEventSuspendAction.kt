// SuspendLambda and its members are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

/**
 * Coroutine body that calls OutlinedTextFieldDecorationBox.execute(box, 0, ...) once and then
 * completes with Unit; invoke builds a fresh copy for each call.
 */
internal class AdjustEventSuspendAction(
    private val box: OutlinedTextFieldDecorationBox,
    completion: kotlin.coroutines.Continuation<Any?>?,
) :
    kotlin.coroutines.jvm.internal.SuspendLambda(2, completion),
    kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<Unit>,
        Any?> {

    /**
     * Resume point: 0 before execute is called, 1 once execute has suspended and the body is
     * resumed.
     */
    private var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    throw failure
                }
                // Set before calling execute so that a later resume enters branch 1 rather than
                // running execute again.
                label = 1
                val outcome = OutlinedTextFieldDecorationBox.execute(box, 0, this)
                // When execute suspends, the marker is passed up and this method runs again with
                // execute's result once resumed.
                if (outcome == kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED) return kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
            }
            1 -> {
                val failure = result.exceptionOrNull()
                if (failure != null) {
                    throw failure
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    override fun create(value: Any?, completion: kotlin.coroutines.Continuation<*>): kotlin.coroutines.Continuation<Unit> {
        return AdjustEventSuspendAction(this.box, completion as kotlin.coroutines.Continuation<Any?>)
    }

    override fun invoke(
        scope: kotlinx.coroutines.CoroutineScope,
        completion: kotlin.coroutines.Continuation<Unit>
    ): Any? {
        // Runs a new instance straight away with a successful Unit result, so its label starts at
        // 0.
        return (this.create(scope, completion) as AdjustEventSuspendAction).invokeSuspend(
            Result.success(Unit)
        )
    }
}
