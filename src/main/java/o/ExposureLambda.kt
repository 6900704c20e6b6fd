// SuspendLambda and the Result internals are not public in the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package o

import com.calmezo.features.ExposureFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Holds the flag, feature and controller for a two-argument suspend lambda; create copies these
 * three values into a new instance tied to the given completion.
 */
internal class ExposureLambda(
    private val backgroundFlag: Boolean,
    private val captureFeature: ExposureFeature,
    private val controller: ActivityHandler.ExposureController,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        // invoke runs on a fresh instance from create rather than on this one, then starts the
        // body with a successful Unit result.
        return (create(coroutineScope, continuation) as ExposureLambda).invokeSuspend(Result.success(Unit))
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ExposureLambda(backgroundFlag, captureFeature, controller, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows any failure passed in on resume, so a failed start publishes
        // nothing.
        result.getOrThrow()
        // The flag selects which of the two LiveData update methods publishes the controller's state.
        if (!backgroundFlag) {
            // In both branches settings are published before status, each read from the controller
            // at the moment of publishing.
            ExposureFeature.exposureSettingsData()
                .ForegroundServiceStartNotAllowedException(ActivityHandler.ExposureController.getExposureSettings(controller))
            ExposureFeature.exposureStatusData()
                .ForegroundServiceStartNotAllowedException(ActivityHandler.ExposureController.getExposureStatus(controller))
        } else {
            ExposureFeature.exposureSettingsData()
                .value(ActivityHandler.ExposureController.getExposureSettings(controller))
            ExposureFeature.exposureStatusData()
                .value(ActivityHandler.ExposureController.getExposureStatus(controller))
        }
        // The body makes no suspending calls, so it finishes in one step and returns Unit.
        return Unit
    }
}
