/*
 * Runs a two-state suspendable body that gets a value from the injected setSelectionOverride,
 * pairs it with a ColorViewModelCoroutineAction bound to the model, and awaits the resulting call
 * with this object as its continuation. create copies the captured override and model into a fresh
 * instance for a new completion, and invoke starts that instance at state 0. The label field is
 * set to 1 before the call that may suspend, so a later resume only checks for a failure.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setMinRemoteProtobufVersion
import o.setRemoteProtobufVersion
import o.setSelectionOverride
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class ColorViewModelCoroutine : getDisplayCutoutList, onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * 0 means not started and 1 means waiting on the call. Any other value makes invokeSuspend
     * throw.
     */
    private var label: Int = 0
    private val override: setSelectionOverride
    private val model: ColorViewModel

    constructor(
        override: setSelectionOverride,
        model: ColorViewModel,
        completion: checkDeviceLocationSettings<in ColorViewModelCoroutine>?
    ) : super(2, completion as checkDeviceLocationSettings<Any?>?) {
        this.override = override
        this.model = model
    }

    /**
     * The value is ignored. Each new instance shares override and model but has its own label,
     * starting at 0.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        return ColorViewModelCoroutine(
            this.override,
            this.model,
            completion as checkDeviceLocationSettings<in ColorViewModelCoroutine>?
        ) as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // invokeSuspend gets Unit, so state 0 runs without the failure check firing.
        return (create(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<*>?) as ColorViewModelCoroutine)
            .invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val flow = this.override.`MediaBrowserCompat$MediaItem$1`() as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
                val action = ColorViewModelCoroutineAction(this.model, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
                // The label is set before the call, so a resume after COROUTINE_SUSPENDED enters
                // branch 1 instead of starting the call again.
                this.label = 1
                if (clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(flow, action))
                        .TargetApi(setDeviceSingleCmd.INSTANCE as setMinRemoteProtobufVersion<Any?>, this as checkDeviceLocationSettings<Any?>) == suspended) {
                    return suspended
                }
            }
            // resumed once the suspended collection has finished
            1 -> if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Unit is reached when the call finished without suspending, or after a resume that
        // carried no failure.
        return Unit
    }
}
