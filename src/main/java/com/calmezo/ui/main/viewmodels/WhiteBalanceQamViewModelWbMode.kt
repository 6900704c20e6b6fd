/*
 * Turns a white balance feature state into a single value for the model's wbMode. create stores
 * the state on a new instance tied to a completion, and invoke runs invokeSuspend on that
 * instance. The body reads mode, preset and settings from the state and hands all three to
 * teardownActivityStateS.ServiceStartNotAllowedException. It then passes that result to
 * wbMode.ServiceStartNotAllowedException.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import com.calmezo.features.WhiteBalanceFeature
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.teardownActivityStateS

@Suppress("UNCHECKED_CAST")
internal class WhiteBalanceQamViewModelWbMode(
    private val model: WhiteBalanceQamViewModel,
    completion: checkDeviceLocationSettings<*>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var feature: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // The cast requires a non-null State. The private invoke accepts null, but a null here
        // throws before wbMode is touched.
        val feature = feature as WhiteBalanceFeature.State
        val wbMode = model.wbMode
        val value = feature.mode
        val download = feature.preset
        // All three fields come from one state object, so the mode, preset and settings passed
        // together always belong to the same state.
        wbMode.ServiceStartNotAllowedException(
            teardownActivityStateS.ServiceStartNotAllowedException(value, download, feature.settings)
        )
        return Unit
    }

    private fun invoke(feature: WhiteBalanceFeature.State?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
        return (create(feature, completion) as WhiteBalanceQamViewModelWbMode).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val wbMode = WhiteBalanceQamViewModelWbMode(model, completion)
        wbMode.feature = value
        return wbMode as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as WhiteBalanceFeature.State?, p2 as checkDeviceLocationSettings<in Unit>?)
    }
}
