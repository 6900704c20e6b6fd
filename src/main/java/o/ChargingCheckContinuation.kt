/*
 * Runs one error-handling pass for a gimbal error as a resumable coroutine body. It logs the
 * cause, then either forwards a wrapped copy, pauses 500 ms and reports LABS_ERROR while the app
 * is running, or branches on the error subtype before emitting the original error. The nested
 * labeled run blocks serve as jump targets: each return@ continues after that block, so later code
 * is a shared tail reached both on the first pass and on resume.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.calmezo.camera.CameraManager
import com.calmezo.firebase.FirebaseLogger
import com.calmezo.persistence.PropertyManager
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ChargingCheckContinuation(
    private var flags: GimbalError,
    private var charging: GimbalErrorHandler,
    private var handler: Thread.UncaughtExceptionHandler?,
    private var thread: Thread,
    private var failure: Throwable,
    completion: Continuation<Any?>,
) : getDisplayCutoutList(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    // Resume point: 1 after forwarding the error, 2 after the 500 ms pause,
    // 3 after the 400 ms pause, 4 after emitting the error itself.
    private var label = 0

    /**
     * Each call either records a label and returns COROUTINE_SUSPENDED, or runs to the end and
     * returns Unit; at every entry a getIterator.TargetApi result is rethrown as its
     * ServiceStartNotAllowedException.
     */
    override fun invokeSuspend(result: Any?): Any? {
        run done@{
            run labsError@{
                run delayThenLabsError@{
                    run emitFlags@{
                        run cameraError@{
                            when (label) {
                                0 -> {
                                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                                    val message = if (flags is GimbalError.Bluetooth) "Gimbal BT error" else ""
                                    FirebaseLogger.logException(flags.cause, message, FirebaseLogger.ExceptionLevel.HIGH)
                                    // While AppStatus reports running, the subtype branches are
                                    // skipped: properties are saved and a Wrapped copy with the
                                    // same cause and details is emitted instead of flags.
                                    if (AppStatus.isRunning()) {
                                        PropertyManager.save(PropertyManager.get())
                                        val sink = charging.errorSink
                                        val wrapped = GimbalError.Wrapped(flags.cause, flags.details)
                                        label = 1
                                        // An emit that completes without suspending jumps straight
                                        // to the 500 ms pause; otherwise label 1 resumes there.
                                        if (sink.emit(wrapped, this) !== COROUTINE_SUSPENDED) return@delayThenLabsError
                                        return COROUTINE_SUSPENDED
                                    }
                                    when (val error = flags) {
                                        is GimbalError.Retryable -> {
                                            // An inactive GimbalErrorHandler passes the stored
                                            // failure to the handler, if one is set, and skips the
                                            // camera steps.
                                            if (!charging.isActive) {
                                                handler?.uncaughtException(thread, failure)
                                                return@emitFlags
                                            }
                                            // Example: attemptCount 2 with retry enabled reads the
                                            // camera, pauses 400 ms, reports CAMERA_ERROR, then
                                            // emits flags; with retry disabled it reports at once;
                                            // attemptCount 3 or more only emits flags.
                                            if (error.attemptCount < 3) {
                                                if (!error.isRetryEnabled) return@cameraError
                                                CameraManager.read()
                                                label = 3
                                                if (delay(400L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
                                                return@cameraError
                                            }
                                        }
                                        is GimbalError.Connection -> {
                                            if (!charging.isActive) handler?.uncaughtException(thread, failure)
                                        }
                                        is GimbalError.Pairing -> {
                                            if (!charging.isActive) handler?.uncaughtException(thread, failure)
                                        }
                                        is GimbalError.Settings -> {
                                            // Unlike Connection and Pairing, Settings reaches the
                                            // handler whether or not the GimbalErrorHandler is
                                            // active.
                                            PropertyManager.save(PropertyManager.get())
                                            handler?.uncaughtException(thread, failure)
                                        }
                                        else -> {}
                                    }
                                    // Paths without a camera step skip the CAMERA_ERROR report and
                                    // go on to emitting flags.
                                    return@emitFlags
                                }
                                1 -> {
                                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                                    return@delayThenLabsError
                                }
                                2 -> {
                                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                                    return@labsError
                                }
                                // Resuming after the 400 ms pause falls out of the when and the
                                // cameraError block into the CAMERA_ERROR report.
                                3 -> {
                                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                                }
                                4 -> {
                                    if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                                    return@done
                                }
                                else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                            }
                        }
                        CameraManager.reportError(ErrorType.CAMERA_ERROR)
                    }
                    val sink = charging.errorSink
                    label = 4
                    // Emitting the unwrapped error is the last step of every path taken while the
                    // app is not running.
                    if (sink.emit(flags, this) !== COROUTINE_SUSPENDED) return@done
                    return COROUTINE_SUSPENDED
                }
                label = 2
                if (delay(500L, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED
            }
            // Reached only on the running path, after the 500 ms pause.
            CameraManager.reportError(ErrorType.LABS_ERROR)
        }
        return Unit
    }

    /**
     * Each invocation builds a new instance bound to completion and starts it at label 0 with Unit
     * as the result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ChargingCheckContinuation).invokeSuspend(Unit)

    /**
     * The scope value is ignored; only the captured error context and the new completion carry
     * over.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ChargingCheckContinuation(
            flags, charging, handler, thread, failure, completion as Continuation<Any?>
        ) as Continuation<Unit>
}
