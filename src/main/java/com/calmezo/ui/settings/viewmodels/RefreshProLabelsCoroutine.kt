/*
 * A coroutine step takes a Boolean and passes it, with viewModel.ramen.proFeatures(), to
 * refreshProLabelsVisibility. invoke calls create, which builds a new instance bound to the given
 * completion and stores the flag, then runs that instance's invokeSuspend at once with Unit.
 * invokeSuspend rethrows a failed result, otherwise makes the one call and returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

@Suppress("UNCHECKED_CAST")
internal class RefreshProLabelsCoroutine(
    private val viewModel: PresetsViewModel,
    completion: checkDeviceLocationSettings<in RefreshProLabelsCoroutine>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * Set by create on the new instance, then read once in invokeSuspend.
     */
    private var _visible: Boolean = false

    private var label: Int = 0

    /**
     * A new instance is built on each call, so each run keeps its own flag; a value that is not a
     * Boolean throws ClassCastException.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val coroutine = RefreshProLabelsCoroutine(viewModel, completion as checkDeviceLocationSettings<in RefreshProLabelsCoroutine>)
        coroutine._visible = value as Boolean
        return coroutine as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(v1: Any?, v2: Any?): Any? {
        // v1 must be the Boolean flag and v2 the completion; invokeSuspend's Unit is returned
        // unchanged.
        return (create(v1 as Boolean, v2 as checkDeviceLocationSettings<*>) as RefreshProLabelsCoroutine).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val visible: Boolean = this._visible
        // The flag is forwarded as given, so true or false reaches the view model unaltered.
        viewModel.refreshProLabelsVisibility(viewModel.ramen.proFeatures(), visible)
        return Unit
    }
}
