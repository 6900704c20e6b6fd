/*
 * A two-state suspendable step that computes a rate from scale, startTime and duration, signs it
 * by a shared flag it then toggles, and hands the negated rate to a suspending call. invoke casts
 * its arguments and passes them to create, which builds a fresh instance with the same captured
 * fields; invokeSuspend then starts that instance.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class MotionStepContinuation(
    private var scale: Float,
    private var startTime: Long,
    private var duration: Long,
    private var suppressed: ColorTransforms.ForegroundServiceStartNotAllowedException,
    private var value: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
    private var durationMillis: Int,
    settings: checkDeviceLocationSettings<in MotionStepContinuation>
) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * State index: 0 means not yet started; 1 means the suspending call was issued and the next
     * resume finishes.
     */
    private var label: Int = 0
    override fun invokeSuspend(result: Any?): Any? {
        when (label) {
            0 -> {
                // A result of type getIterator.TargetApi carries a failure, which is rethrown
                // instead of running the step.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // Example: scale 2, startTime 300, duration 600 gives 600 / 600 = 1.0. A zero
                // duration divides by 0f, giving Infinity or NaN rather than throwing.
                var f = (scale * startTime).toFloat() / (duration / 1).toFloat()
                // With the flag false, f becomes -1.0, so -f passes +1.0 below.
                if (!suppressed.ForegroundServiceStartNotAllowedException) {
                    f = -f
                }
                // The toggle stays on the shared suppressed object, so successive runs alternate
                // the sign.
                suppressed.ForegroundServiceStartNotAllowedException = !suppressed.ForegroundServiceStartNotAllowedException
                // Set before the call so that a later resume enters state 1.
                label = 1
                // The trailing mask/marker pairs are default-argument masks: the skipped parameters keep their defaults.
                val outcome = setTextMetricsParamsCompat.ServiceStartNotAllowedException(
                    value,
                    -f,
                    getMinWidthMajor.ServiceStartNotAllowedException(
                        durationMillis,
                        0,
                        getOrientation.SuppressLint(),
                        2,
                        null
                    ) as setAllowStacking,
                    null,
                    null,
                    this,
                    12
                )
                // The suspended marker is passed up so the caller waits; any other outcome ends
                // this step at once.
                return if (outcome == COROUTINE_SUSPENDED) {
                    COROUTINE_SUSPENDED
                } else {
                    Unit
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Runs the first step on a new instance whose label starts at 0.
     */
    private fun invokeWithScope(
        scope: CoroutineScope,
        settings: checkDeviceLocationSettings<in Unit>
    ): Any? {
        return (create(
            scope,
            settings
        ) as MotionStepContinuation).invokeSuspend(Unit)
    }

    override fun create(
        value: Any?,
        settings: checkDeviceLocationSettings<*>
    ): checkDeviceLocationSettings<Unit> {
        // Only the continuation changes; the other captured fields, including suppressed, are
        // reused.
        return MotionStepContinuation(
            scale,
            startTime,
            duration,
            suppressed,
            this.value,
            durationMillis,
            settings as checkDeviceLocationSettings<in MotionStepContinuation>
        ) as checkDeviceLocationSettings<Unit>
    }

    /**
     * The unchecked casts throw ClassCastException for arguments of other types.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val scope = p1 as CoroutineScope
        val settings = p2 as checkDeviceLocationSettings<in Unit>
        return invokeWithScope(scope, settings)
    }
}
