/*
 * Resets the model's subscription each time a new onSeekMapFound value arrives. create binds the
 * value to a new instance tied to a completion, and invokeSuspend runs the body. invoke performs
 * both steps in that order, so the stored value is always set before the body reads it.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.QamType as onSeekMapFound

@Suppress("UNCHECKED_CAST")
internal class WhiteBalanceQamViewModelCollector(
    private val model: WhiteBalanceQamViewModel,
    completion: checkDeviceLocationSettings<*>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var found: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // The model is always unsubscribed first and then subscribed again only for WB. For
        // example, WB gives unsubscribe followed by subscribe, while null or any other type leaves
        // the model unsubscribed.
        val found = found as onSeekMapFound?
        model.unsubscribe()
        if (found == onSeekMapFound.WB) {
            model.subscribe()
        }
        return Unit
    }

    private fun invoke(found: onSeekMapFound?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
        return (create(found, completion) as WhiteBalanceQamViewModelCollector).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val collector = WhiteBalanceQamViewModelCollector(model, completion)
        // Each value gets its own instance, so the value an instance was created with does not
        // change while its body runs.
        collector.found = value
        return collector
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as onSeekMapFound?, p2 as checkDeviceLocationSettings<in Unit>?)
    }
}
