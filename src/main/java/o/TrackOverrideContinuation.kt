/*
 * Runs a suspending body as a hand-written state machine, with SuspendContinuation holding the
 * label, the last result, the flag and the owner between suspensions. TargetApi casts its value to
 * Boolean and enters suspendInvoke; invokeSuspend re-enters it after each suspension. The steps
 * run in order: await value on SuppressLint's object, then run the callback in the context from
 * ServiceStartNotAllowedException, then call ForegroundServiceStartNotAllowedException on
 * SuppressLint's object.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class TrackOverrideContinuation<T>(
    private val override: `DefaultTrackSelector$SelectionOverride`,
    private val transform: ColorTransforms.ForegroundServiceStartNotAllowedException
) : setMinRemoteProtobufVersion<Any?> {

    fun suspendInvoke(value: Boolean, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Reuse the caller's continuation when it is being resumed; the sign bit of the label marks a resume.
        @Suppress("UNCHECKED_CAST")
        val cont = if (settings is SuspendContinuation && (settings.label and Int.MIN_VALUE) != 0) {
            // Clearing the sign bit restores the saved step, so a label of Int.MIN_VALUE or 1
            // becomes 1.
            settings.label -= Int.MIN_VALUE
            settings
        } else {
            SuspendContinuation(this, settings as checkDeviceLocationSettings<Any?>)
        }
        val result = cont.result
        val label = cont.label
        var flag = value
        val owner: TrackOverrideContinuation<*>

        // 0: start, 1: resumed after acquiring, 2: resumed after the context switch
        when (label) {
            0 -> {
                // A getIterator.TargetApi result is not a value; its
                // ServiceStartNotAllowedException is rethrown instead of running the step.
                if (result is getIterator.TargetApi)
                    throw result.ServiceStartNotAllowedException
                val orientation = `DefaultTrackSelector$SelectionOverride`.SuppressLint(override)
                // The owner, flag and next label are saved before the call, because a suspension
                // returns here and the later resume reads them back from cont.
                cont.owner = this
                cont.value = flag
                cont.label = 1
                if (orientation.value(cont) == COROUTINE_SUSPENDED)
                    return COROUTINE_SUSPENDED
                owner = this
            }
            1 -> {
                // The flag must come from the saved state, since invokeSuspend always passes false
                // as value.
                flag = cont.value
                owner = cont.owner!!
                if (result is getIterator.TargetApi)
                    throw result.ServiceStartNotAllowedException
            }
            2 -> {
                owner = cont.owner!!
                if (result is getIterator.TargetApi)
                    throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        // At label 2 the context step has already finished, so only the final call remains.
        if (label != 2) {
            val context = `DefaultTrackSelector$SelectionOverride`.ServiceStartNotAllowedException(owner.override) as CoroutineContext
            val callback = `DefaultTrackSelector$SelectionOverride$5$5$1`(owner.transform, flag, owner.override, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
            cont.owner = owner
            cont.label = 2
            if (setDeviceInfo.ForegroundServiceStartNotAllowedException(context, callback, cont) == COROUTINE_SUSPENDED)
                return COROUTINE_SUSPENDED
        }

        `DefaultTrackSelector$SelectionOverride`.SuppressLint(owner.override).ForegroundServiceStartNotAllowedException()
        return Unit
    }

    override fun TargetApi(value: Any?, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return suspendInvoke((value as Boolean), completion)
    }

    private class SuspendContinuation(
        private val outer: TrackOverrideContinuation<*>,
        completion: checkDeviceLocationSettings<Any?>?
    ) : detachingPlayer(completion) {

        var result: Any? = null
        var label: Int = 0
        var value: Boolean = false
        var owner: TrackOverrideContinuation<*>? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            // The sign bit tells suspendInvoke to reuse this object rather than wrap it in a new
            // one.
            label = label or Int.MIN_VALUE
            return outer.suspendInvoke(false, this)
        }
    }
}
