/*
 * Runs a coroutine body as a state machine that pairs RemoteFeature.updates() with a
 * RemoteFeatureUpdateLambda bound to the view model and then waits for the result to be consumed
 * by a shared collector. A call to invoke casts its arguments and passes them through create,
 * which builds a fresh instance, before invokeSuspend runs from label 0. The label field is the
 * only state kept between suspension and resumption.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import o.FREventOuterClass.FREvent.EventType.EventTypeVerifier
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setMinRemoteProtobufVersion
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@Suppress("UNCHECKED_CAST")
internal class AbstractComponentModel(
    private val model: RemoteControlFragmentViewModel,
    completion: checkDeviceLocationSettings<in AbstractComponentModel>?) :
    getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * Holds 0 before the first step and 1 once consumption has started; any other value makes
     * invokeSuspend throw.
     */
    private var label = 0

    // Label 0 starts collecting the remote feature updates; label 1 resumes after that collection suspended.
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A failure result is rethrown through its ServiceStartNotAllowedException rather
                // than ignored.
                if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
                val updates = RemoteFeature.updates() as EventTypeVerifier
                val onUpdate = RemoteFeatureUpdateLambda(model, null)
                // Set before consumption starts, so that a resumption after suspension lands in
                // branch 1.
                label = 1
                val flow = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(updates, onUpdate))
                val collector = setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>
                var outcome = flow.TargetApi(collector, this)
                // Any outcome other than the suspended marker becomes Unit; only the marker
                // returns early, leaving label at 1.
                if (outcome !== COROUTINE_SUSPENDED) outcome = Unit
                if (outcome === suspended) return suspended
            }
            1 -> if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * Passes Unit as the first result, so the failure check in label 0 does not fire on a normal
     * start.
     */
    private fun execute(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? =
        (create(scope, completion) as AbstractComponentModel).invokeSuspend(Unit)

    /**
     * The scope value is not kept; only model carries over, and the new instance starts with label
     * 0.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        AbstractComponentModel(model, completion as checkDeviceLocationSettings<in AbstractComponentModel>) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        execute(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
}
