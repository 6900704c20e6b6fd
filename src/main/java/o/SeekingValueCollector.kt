/*
 * Computes a scaled value, flips its sign on alternate runs through a shared flag, and passes it
 * to a suspending call on valueCollector. invoke goes through create to build a new instance with
 * the same captured fields, then starts it with invokeSuspend(Unit). State 0 does the work and
 * advances to state 1 before the call, so a resumed run finishes in state 1. Every copy shares one
 * flagHolder, so successive runs alternate.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class SeekingValueCollector(
    private var factor: Float,
    private var durationMs: Long,
    private var offsetMs: Long,
    private var flagHolder: ColorTransforms.ForegroundServiceStartNotAllowedException,
    private var valueCollector: setTextMetricsParamsCompat<Float, getMinWidthMinor>,
    private var positionIndex: Int,
    settings: checkDeviceLocationSettings<in SeekingValueCollector>,
) : getDisplayCutoutList(2, settings as checkDeviceLocationSettings<Any?>),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * 0 means not started and 1 means waiting on the call; any other value throws.
     */
    private var state = 0

    override fun invokeSuspend(result: Any?): Any? {
        val files = COROUTINE_SUSPENDED
        return when (state) {
            0 -> {
                var value = factor
                // A failure delivered as the result is rethrown before the flag toggles, so the
                // alternation is left unchanged.
                if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                // Float times Long yields a Float, so very large durations or offsets lose
                // precision.
                value = value * durationMs + offsetMs
                // Flip the value unless the flag is set.
                if (!flagHolder.ForegroundServiceStartNotAllowedException) {
                    value = -value
                }
                // Update the reference for flipping.
                flagHolder.ForegroundServiceStartNotAllowedException = !flagHolder.ForegroundServiceStartNotAllowedException

                val gravity = getOrientation.SuppressLint()
                val iconified =
                    getMinWidthMajor.ServiceStartNotAllowedException(positionIndex, 0, gravity, 2, null)
                // Throws ClassCastException if the built object is not a setAllowStacking.
                val stacking = iconified as setAllowStacking
                val virtualPlaytime = stacking

                state = 1
                // With factor 0.5, durationMs 200, offsetMs 100 and the flag false, value becomes
                // -200 and the call gets 200; the next run, with the flag true, passes -200.
                if (setTextMetricsParamsCompat.ServiceStartNotAllowedException(
                        valueCollector,
                        -value,
                        virtualPlaytime,
                        null,
                        null,
                        this as checkDeviceLocationSettings<Any?>,
                        12
                    ) == files
                ) return files
            }

            // On resume, only a carried failure is rethrown. Otherwise the run finishes with
            // Unit.
            1 -> if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    // Creates a fresh copy bound to the given completion and runs it right away.
    private fun invokeInScope(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? =
        (create(scope, completion) as SeekingValueCollector).invokeSuspend(Unit)

    /**
     * Only the completion changes; flagHolder is the same object, not a copy.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        SeekingValueCollector(
            factor,
            durationMs,
            offsetMs,
            flagHolder,
            valueCollector,
            positionIndex,
            completion as checkDeviceLocationSettings<in SeekingValueCollector>
        ) as checkDeviceLocationSettings<Unit>

    /**
     * p1 must be a CoroutineScope, or the cast throws.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        invokeInScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
}
