/*
 * Runs a coroutine body for AudioMeterViewModel: it takes RemoteFeature.eventFlow(), passes it
 * through an AudioMeterViewModelFlowJobAction bound to the view model, and collects the result.
 * create builds a fresh instance for each start, invoke builds one and runs it at once, and
 * invokeSuspend advances a two-state machine kept in label: state 0 starts collection, state 1
 * finishes after a resume.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class AudioMeterViewModelFlowJob(
    private val viewModel: AudioMeterViewModel,
    completion: checkDeviceLocationSettings<in AudioMeterViewModelFlowJob>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    /**
     * Resume point: 0 before the first step, 1 once collection has started; invokeSuspend rejects
     * any other value.
     */
    private var label = 0

    /**
     * Each call returns a new instance whose label starts at 0, so separate starts never share
     * progress.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return AudioMeterViewModelFlowJob(viewModel, completion as checkDeviceLocationSettings<in AudioMeterViewModelFlowJob>)
    }

    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as AudioMeterViewModelFlowJob).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val state = label
        if (state != 0) {
            if (state == 1) {
                // A getIterator.TargetApi result carries a failure, so its
                // ServiceStartNotAllowedException is rethrown instead of finishing normally.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                return Unit
            }
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val featureFlow = RemoteFeature.eventFlow() as o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
        val action = AudioMeterViewModelFlowJobAction(viewModel, null)
        // label is set before collecting so that, if collection suspends, the next invokeSuspend
        // call takes the state-1 branch.
        label = 1
        // Passes the feature flow through the action and collects it with the shared collector.
        val collectResult = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(featureFlow, action))
            .TargetApi(setDeviceSingleCmd, this)
        // Passing the suspension marker up lets the caller wait; otherwise collection finished at
        // once and Unit is returned.
        return if (collectResult === suspended) suspended else Unit
    }
}
