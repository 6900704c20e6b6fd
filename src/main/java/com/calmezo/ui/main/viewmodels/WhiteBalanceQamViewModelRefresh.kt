/*
 * Updates which pro labels are shown when a Boolean flag changes. The flag is paired with the pro
 * feature list, which is read from the model's ramen statistic at the moment the body runs. create
 * stores the flag on a new instance, and invoke then runs invokeSuspend on that instance.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

@Suppress("UNCHECKED_CAST")
internal class WhiteBalanceQamViewModelRefresh(
    private val model: WhiteBalanceQamViewModel,
    completion: checkDeviceLocationSettings<*>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var state: Boolean = false

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val state = state
        val statistic = model.ramen
        // The list is read again on every call instead of being kept, so each refresh uses the
        // features as they are at that moment.
        val list = statistic.proFeatures()
        model.refreshProLabelsVisibility(list, state)
        return Unit
    }

    private fun invoke(state: Boolean, completion: checkDeviceLocationSettings<in Unit>?): Any? {
        return (create(state, completion) as WhiteBalanceQamViewModelRefresh).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val refresh = WhiteBalanceQamViewModelRefresh(model, completion)
        // The cast needs a non-null Boolean. A null or a value of another type throws here, before
        // any instance is returned.
        refresh.state = value as Boolean
        return refresh
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as Boolean, p2 as checkDeviceLocationSettings<in Unit>?)
    }
}
