/*
 * Suspend lambda over a coroutine scope that passes FrameRateHolder.groupOf(rate) to
 * ExposureFeature.frameRateGroupData() and uses the enabled flag to pick which call receives it.
 * create copies the captured flag and holder into a fresh instance bound to the given
 * continuation, and invoke runs that new instance's body straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package o

import com.calmezo.remote.features.ExposureFeature
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Coroutine body that hands the group of [rate] to ExposureFeature's LiveData.
internal class ExposureFrameRateSuspend(
    private val enabled: Boolean,
    private val rate: FrameRateHolder,
    completion: Continuation<in ExposureFrameRateSuspend>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Any failure handed to the body is rethrown here, before the LiveData is touched.
        result.getOrThrow()
        // When enabled is true the group goes to value; when false, the same group goes to
        // ForegroundServiceStartNotAllowedException.
        if (enabled) {
            ExposureFeature.frameRateGroupData().value(FrameRateHolder.groupOf(rate))
        } else {
            ExposureFeature.frameRateGroupData().ForegroundServiceStartNotAllowedException(FrameRateHolder.groupOf(rate))
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ExposureFrameRateSuspend(enabled, rate, completion as Continuation<in ExposureFrameRateSuspend>)

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as ExposureFrameRateSuspend).invokeSuspend(Result.success(Unit))
}
