/*
 * Runs a suspend lambda over a scope that builds a command from CameraManager.componentType and
 * executes it with a CameraCommandBridge, which passes each emitted command to the host's command
 * sink. The label field records the resume point: 0 starts the command, 1 continues after it
 * suspended.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmezo.camera.CameraManager
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class CameraCommandCoroutine internal constructor(
        private val host: CameraHost,
        completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?>
{
    override operator fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as CameraCommandCoroutine).invokeSuspend(Result.success(Unit))

    /**
     * Each call makes a new instance for the same host, whose label starts at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val host = CameraCommandCoroutine(
            host = this.host,
            completion = completion as Continuation<Any?>)

        return host
    }

    private var label = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                // A failed resume value is rethrown before any command is built.
                val resumed = result.value
                if (resumed is Result.Failure) {
                    throw resumed.exception
                }
                val cmd = CameraManager.componentType.createCommand()
                val bridge = CameraCommandBridge<CameraCommand>(host)
                // Set before execute, so that a later resume enters branch 1.
                label = 1
                val outcome = cmd.execute(bridge, this)
                if (outcome === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // On resume only a failure is acted on; a success value is ignored.
                val resumed = result.value
                if (resumed is Result.Failure) {
                    throw resumed.exception
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // The collected commands never complete normally.
        throw KotlinNothingValueException()
    }
}
