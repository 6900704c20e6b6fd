/*
 * Wraps a downstream collector so that each Boolean it receives is emitted as a lifecycle event:
 * true becomes ON_RESUME and false becomes ON_PAUSE. TargetApi is a suspend state machine whose
 * label and result live in EmitContinuation. When the downstream emit suspends and later resumes,
 * invokeSuspend sets the top bit of label and calls TargetApi again. TargetApi then clears the bit
 * and continues from state 1.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class LifecycleEventContinuation<T>(delegate: setMinRemoteProtobufVersion<Any?>) : setMinRemoteProtobufVersion<Any?> {

    private var value: setMinRemoteProtobufVersion<Any?> = delegate

    // Maps the foreground flag to a lifecycle event and forwards it to the wrapped collector.
    override fun TargetApi(value2: Any?, settings: checkDeviceLocationSettings<*>): Any? {
        val continuation: LifecycleEventContinuation<*>.EmitContinuation
        // The top bit marks a continuation that is coming back from a resume; a fresh call gets a
        // new EmitContinuation, so emissions never share state.
        if (settings is LifecycleEventContinuation<*>.EmitContinuation && (settings.label and Int.MIN_VALUE) != 0) {
            continuation = settings
            // Adding Int.MIN_VALUE to a label that has its top bit set clears that bit; for
            // example, 0x80000001 becomes 1.
            continuation.label += Int.MIN_VALUE
        } else {
            continuation = EmitContinuation(settings)
        }
        val result = continuation.result
        val files = COROUTINE_SUSPENDED
        val state = continuation.label
        if (state != 0) {
            if (state != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        } else {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            val collector: setMinRemoteProtobufVersion<Any?> = value
            val event: LifecycleEventProvider.Event = if (value2 as Boolean) {
                LifecycleEventProvider.Event.ON_RESUME
            } else {
                LifecycleEventProvider.Event.ON_PAUSE
            }
            // label is set to 1 before emitting, so a resume after suspension lands in the state-1
            // branch, which only rethrows a failure and returns Unit.
            continuation.label = 1
            if (collector.TargetApi(event, continuation) === files) {
                return files
            }
        }
        return Unit
    }

    private inner class EmitContinuation(completion: checkDeviceLocationSettings<*>) :
        detachingPlayer(completion as checkDeviceLocationSettings<Any?>) {

        @JvmField
        var result: Any? = null

        @JvmField
        var label: Int = 0

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            // Re-enters TargetApi with a null value; in state 1 the value is not read, so the null
            // is never mapped to an event.
            return this@LifecycleEventContinuation.TargetApi(null, this)
        }
    }
}
