/*
 * Runs a coroutine body as a hand-written state machine. It takes a flow from flowSource, joins it
 * with a ToneMapArrayClassLambda bound to the view model, and collects the result. invoke builds a
 * fresh instance through create and starts it with Unit. The value field records whether
 * collection has begun, so a later resume goes straight to completion.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.`DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0`
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ToneMapArrayClassContinuation internal constructor(
    private val flowSource: `DefaultTrackSelector$SelectionOverride$$ExternalSyntheticLambda0`,
    private val viewModel: ToneMapViewModel,
    continuation: checkDeviceLocationSettings<in ToneMapArrayClassContinuation>?
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // State of the coroutine: 0 = not started, 1 = resumed after collecting
    private var value = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (value == 0) {
            // A getIterator.TargetApi result carries a failure in its
            // ServiceStartNotAllowedException field, which is rethrown here before any work
            // starts.
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            val flow = flowSource.ForegroundServiceStartNotAllowedException() as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
            val action = ToneMapArrayClassLambda(viewModel, null)
            // The state is set before the call that may suspend, so that resuming this object
            // enters the else branch rather than collecting again.
            value = 1
            val transformed = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(flow, action))
            // This object is passed as the continuation, so a suspended collection later re-enters
            // invokeSuspend with state 1.
            var outcome = transformed.TargetApi(setDeviceSingleCmd.INSTANCE, this)
            // Any outcome other than the suspension marker is replaced by Unit, so only
            // a real suspension returns early.
            if (outcome !== COROUTINE_SUSPENDED) {
                outcome = Unit
            }
            if (outcome === suspended) {
                return suspended
            }
        } else {
            // Only states 0 and 1 exist, so any other value means the machine was resumed without
            // being started.
            if (value != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        }
        return Unit
    }

    private fun invokeInScope(scope: CoroutineScope, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, continuation) as ToneMapArrayClassContinuation).invokeSuspend(Unit)
    }

    /**
     * The receiver is ignored. Each call yields a new instance with state 0 that shares flowSource
     * and viewModel.
     */
    override fun create(receiver: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ToneMapArrayClassContinuation(
            flowSource,
            viewModel,
            completion as checkDeviceLocationSettings<in ToneMapArrayClassContinuation>?
        ) as checkDeviceLocationSettings<Unit>
    }

    /**
     * Arguments of the wrong type fail here with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invokeInScope(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
