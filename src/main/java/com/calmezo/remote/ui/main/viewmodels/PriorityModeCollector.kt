/*
 * Reacts to each priority mode value by dropping the view model's subscription, then, for
 * EXPOSURE_PRIORITY_MODE only, refreshing the available modes and subscribing again. invoke builds
 * a new collector for the same model through create, which stores the value in that copy's field.
 * It then runs invokeSuspend on that copy, so the field is set before it is read.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.QamType as onSeekMapFound

/**
 * Suspend lambda run for each priority mode value of the view model.
 * Handles subscription/unsubscription based on priority mode changes.
 */
internal class PriorityModeCollector(
    private val model: RemoteExposurePriorityModeQamViewModel,
    completion: checkDeviceLocationSettings<Any?>?,
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    // Priority mode passed to this invocation
    private var value: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A result of this type holds a throwable, which is rethrown before the model is touched.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val priorityMode = this.value as onSeekMapFound
        // Because unsubscribing happens for every mode, switching away from exposure priority
        // leaves the model unsubscribed.
        model.unsubscribe()
        if (priorityMode == onSeekMapFound.EXPOSURE_PRIORITY_MODE) {
            model.refreshAvailableModes()
            model.subscribe()
        }
        return Unit
    }

    override fun create(
        value: Any?,
        completion: checkDeviceLocationSettings<*>,
    ): checkDeviceLocationSettings<Unit> {
        val collector =
            PriorityModeCollector(model, completion as checkDeviceLocationSettings<Any?>)
        collector.value = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as onSeekMapFound, p2 as checkDeviceLocationSettings<*>) as PriorityModeCollector).invokeSuspend(
            Unit,
        )
    }
}
