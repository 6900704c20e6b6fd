/*
 * Runs a coroutine body that pairs the source's valueFlow with a ToneMapViewModelValue$3 handler
 * bound to model, wraps the result, and collects it. invoke casts its two arguments and calls
 * start, which builds a fresh instance through create and runs invokeSuspend once with Unit. The
 * label field records whether the body has already suspended inside the collection, so a later
 * resume only rethrows or returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import shared.ToneMapSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Coroutine body for [ToneMapViewModel]. It collects the source's value flow and passes
 * each value to a handler bound to [model].
 */
@Suppress("UNCHECKED_CAST")
internal class ToneMapViewModelValue(
    private val source: ToneMapSource,
    private val model: ToneMapViewModel,
    completion: checkDeviceLocationSettings<in ToneMapViewModelValue>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // State machine step: 0 before the first run, 1 after suspending in the collection.
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A result of this type carries an exception, which is rethrown instead of
                // starting collection.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                // label is set to 1 before the collecting call, so a resume after suspension
                // enters the second branch rather than collecting again.
                label = 1
                val collected = clearRemoteLibraryVersion.value(
                    setRemoteProtobufVersion.value(source.valueFlow(), `ToneMapViewModelValue$3`(model, null))
                ).TargetApi(setDeviceSingleCmd.INSTANCE, this)
                // The marker is passed up so the caller resumes this object later. Any other value
                // means collection finished without suspending, and the body falls through to
                // Unit.
                if (collected === suspended) {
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

    private fun start(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? =
        (create(scope, completion) as ToneMapViewModelValue).invokeSuspend(Unit)

    /**
     * Each call returns a new instance with label 0 that shares source and model, so one
     * instance's step state is never reused.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        ToneMapViewModelValue(
            source,
            model,
            completion as checkDeviceLocationSettings<in ToneMapViewModelValue>,
        ) as checkDeviceLocationSettings<Unit>

    override fun invoke(p1: Any?, p2: Any?): Any? =
        start(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
}
