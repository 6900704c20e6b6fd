/*
 * Adapts a collector of settings value maps so that it can take whole Settings objects. TargetApi
 * casts each incoming value to Settings and hands its value map to downstream, written as an
 * explicit suspend state machine. CollectContinuation holds the label and the resume result. When
 * downstream suspends, its invokeSuspend re-enters TargetApi with a null value, which the label-1
 * branch never reads.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package o

import com.dormevan.oracle.models.Settings
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Forwards the values of each collected [Settings] to [downstream].
 */
class SettingsCollectorContinuation<T>(
    private val downstream: setMinRemoteProtobufVersion<Map<String, Int>>,
) : setMinRemoteProtobufVersion<T> {

    override fun TargetApi(value: T, completion: checkDeviceLocationSettings<in Unit>): Any? {
        val continuation: CollectContinuation
        // The sign bit of label marks a resumption set by invokeSuspend, and adding Int.MIN_VALUE
        // clears it through overflow: label 1 becomes -2147483647, then 1 again.
        if (completion is CollectContinuation && (completion.label and Int.MIN_VALUE) != 0) {
            continuation = completion
            continuation.label += Int.MIN_VALUE
        } else {
            @Suppress("UNCHECKED_CAST")
            continuation = CollectContinuation(this as SettingsCollectorContinuation<Any?>, completion)
        }
        val result = continuation.result
        val suspended = COROUTINE_SUSPENDED
        when (continuation.label) {
            0 -> {
                // A result of type getIterator.TargetApi is not used as a value but rethrown as
                // its ServiceStartNotAllowedException.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val values = (value as Settings).value
                continuation.label = 1
                if (downstream.TargetApi(values, continuation) == suspended) {
                    return suspended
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

    private class CollectContinuation(
        private val owner: SettingsCollectorContinuation<Any?>,
        completion: checkDeviceLocationSettings<in Unit>,
    ) : detachingPlayer(completion as checkDeviceLocationSettings<Any?>) {
        var label = 0
        var result: Any? = null

        override fun invokeSuspend(result: Any?): Any? {
            this.result = result
            label = label or Int.MIN_VALUE
            return owner.TargetApi(null, this)
        }
    }
}
