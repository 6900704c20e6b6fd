/*
 * Pushes the id of a holder's preset into the shared string state flow returned by
 * DynamicLinks.presetIds(), written as a hand-built suspend state machine. invoke makes a fresh
 * instance through create and runs its invokeSuspend with Unit. label records whether the hand-off
 * has already started, so a resumption after suspension only checks for a delivered failure and
 * then finishes with Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.features

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import o.PresetHolder
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.Preset
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block that hands the id of the holder's preset to the sink provided by [DynamicLinks].
 */
internal class DynamicLinksPresetIdEmitter(
    private val parcelable: PresetHolder, completion: checkDeviceLocationSettings<in DynamicLinksPresetIdEmitter>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 once the hand-off has started; any other value means resume
     * came before invoke.
     */
    private var label: Int = 0
    override fun invoke(scope: Any?, completion: Any?): Any? {
        return create(scope as CoroutineScope, completion as checkDeviceLocationSettings<*>).let {
            (it as DynamicLinksPresetIdEmitter).invokeSuspend(Unit)
        }
    }
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        if (label == 0) {
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
            val presetIdSink: MutableStateFlow<String> = DynamicLinks.presetIds()
            val preset: Preset = parcelable.getPreset()
            val id = preset.getId()
            // Set before the call so that, if the call suspends, resumption lands in the label 1
            // branch instead of emitting the id again.
            label = 1
            if (presetIdSink.TargetApi(id, this as checkDeviceLocationSettings<in Any>) == suspended) {return suspended }
        } else if (label == 1) {
            // Resumed after the suspended hand-off: rethrow a failure delivered with the result
            if (result is getIterator.TargetApi) {
                throw result.ServiceStartNotAllowedException
            }
        } else {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // Each invoke gets its own instance, starting at label 0 and sharing only the holder.
        return DynamicLinksPresetIdEmitter(parcelable, completion as checkDeviceLocationSettings<in DynamicLinksPresetIdEmitter>)
    }
}
