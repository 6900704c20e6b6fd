/*
 * Passes each received LUT list to the model's refreshLutList through a two-argument suspend step.
 * invoke casts its arguments and calls create, which builds a fresh collector holding the list in
 * value. invokeSuspend then runs on that copy and returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import adjust.LutEntry
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Suspend step that hands each received LUT list to [LutQamViewModel].
 */
@Suppress("UNCHECKED_CAST")
internal class RefreshLutListCollector(
    private val model: LutQamViewModel,
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Stays null until create sets it, so invokeSuspend needs an instance made by create.
     */
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume carries its exception; rethrow it
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
        model.refreshLutList(value as List<LutEntry>)
        return Unit
    }

    override fun create(obj: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // A new collector per call keeps each list apart from the receiving instance's value.
        val collector = RefreshLutListCollector(this.model, completion as checkDeviceLocationSettings<Any?>)
        collector.value = obj
        return collector as checkDeviceLocationSettings<Unit>
    }

    private fun invokeCollect(list: List<LutEntry>, completion: checkDeviceLocationSettings<*>): Any? {
        // Passing Unit skips the failure branch, so the result is Unit after the refresh.
        return (create(list, completion) as RefreshLutListCollector).invokeSuspend(Unit)
    }

    /**
     * obj is the list and obj2 the continuation.
     */
    override fun invoke(obj: Any?, obj2: Any?): Any? {
        return invokeCollect(obj as List<LutEntry>, obj2 as checkDeviceLocationSettings<*>)
    }
}
