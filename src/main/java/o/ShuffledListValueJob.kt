/*
 * Runs a two-step suspendable body that passes compat, a target of 0.0F and a value built from
 * duration to setTextMetricsParamsCompat.ServiceStartNotAllowedException, then returns Unit.
 * create and invoke build a fresh instance for each start, and invokeSuspend branches on label, so
 * a resume after suspension enters the branch for 1 and only checks the result for failure.
 */
@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.getMinWidthMajor
import o.getMinWidthMinor
import o.getOrientation
import o.onRecordingToFileDescriptorStopped
import o.setTextMetricsParamsCompat
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ShuffledListValueJob(
    private val compat: setTextMetricsParamsCompat<Float, getMinWidthMinor>?,
    private val duration: Int,
    completion: checkDeviceLocationSettings<in ShuffledListValueJob>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // 0 before the animation is started, 1 when resumed after it
    private var label: Int = 0

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Copies compat and duration into a new instance so each start begins with label 0; the
        // value argument is not used.
        return ShuffledListValueJob(compat, duration, completion as checkDeviceLocationSettings<in ShuffledListValueJob>) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Builds a fresh instance through create and runs its first step directly with Unit as the
        // result.
        return (create(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<*>) as ShuffledListValueJob).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure arriving wrapped in getIterator.TargetApi is rethrown as its stored
                // exception before any work starts.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                } else {
                    val spec = getMinWidthMajor.ServiceStartNotAllowedException(duration, 0, getOrientation.SuppressLint(), 2, null)
                    // label is set before the call so that, if the call suspends, the later resume
                    // enters the branch for 1 instead of repeating the call.
                    label = 1
                    // A COROUTINE_SUSPENDED return is handed up unchanged; any other return means
                    // the call finished at once and control falls through to return Unit.
                    if (setTextMetricsParamsCompat.ServiceStartNotAllowedException(compat, 0.0F, spec, null, null, this, 12) === suspended) {
                        return suspended
                    }
                }
            }
            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> {
                // Any label other than 0 or 1 is a state this class never sets.
                throw IllegalStateException("call to \'resume\' before \'invoke\' with coroutine")
            }
        }
        return Unit
    }
}
