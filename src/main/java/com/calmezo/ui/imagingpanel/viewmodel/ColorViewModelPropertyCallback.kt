/*
 * Runs a suspendable body as a small state machine: it reads a value from the FlowProvider,
 * combines it with a ColorViewModelPropertyCallback5 bound to the view model, and passes the
 * result to a call that may suspend. invoke casts its arguments, create builds a fresh instance
 * with the same provider and view model, and invokeSuspend runs it.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.FREventOuterClass.FREvent.EventType.EventTypeVerifier
import o.FlowProvider
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body that runs the property's flow through the view model's handler and collects it.
 */
internal class ColorViewModelPropertyCallback(
    private val `$propertyId`: FlowProvider,
    private val `$this_registerForPropertyCallback`: ColorViewModel,
    settings: checkDeviceLocationSettings<in ColorViewModelPropertyCallback>?
) : getDisplayCutoutList(2, settings), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var label: Int = 0

    override fun invokeSuspend(r: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // On resume, the only work left is to rethrow a failure result or finish with Unit.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            if (r is getIterator.TargetApi) {
                throw r.ServiceStartNotAllowedException
            }
            return Unit
        }
        // A result of type getIterator.TargetApi holds a throwable in its
        // ServiceStartNotAllowedException field, which is rethrown instead of running the body.
        if (r is getIterator.TargetApi) {
            throw r.ServiceStartNotAllowedException
        }
        val value = `$propertyId`.get() as EventTypeVerifier
        val handler = ColorViewModelPropertyCallback5(
            `$this_registerForPropertyCallback`,
            null
        )
        // label is set before the possibly suspending call, so a later resume lands in the label-1
        // branch.
        label = 1
        val value1 = setRemoteProtobufVersion.value(value, handler)
        val value2 = clearRemoteLibraryVersion.value(value1)
        val `object` = value2.TargetApi(setDeviceSingleCmd, this as checkDeviceLocationSettings<Any>)

        // COROUTINE_SUSPENDED is passed up so the caller suspends too; any other result means the
        // body finished without suspending.
        if (`object` === suspended) return suspended
        return Unit
    }

    private fun invokeWithScope(scope: CoroutineScope, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Each invocation runs on a new instance from create, so label starts at 0 every time.
        return (create(scope, settings) as ColorViewModelPropertyCallback).invokeSuspend(Unit)
    }

    /**
     * The value argument is ignored; only the continuation is kept.
     */
    override fun create(value: Any?, settings: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return ColorViewModelPropertyCallback(
            `$propertyId`,
            `$this_registerForPropertyCallback`,
            settings as checkDeviceLocationSettings<in ColorViewModelPropertyCallback>?
        )
    }

    override fun invoke(value: Any?, settings: Any?): Any? {
        // These casts are unchecked: a first argument that is not a CoroutineScope throws
        // ClassCastException.
        val scope = value as CoroutineScope
        return invokeWithScope(scope, settings as checkDeviceLocationSettings<in Unit>)
    }
}
