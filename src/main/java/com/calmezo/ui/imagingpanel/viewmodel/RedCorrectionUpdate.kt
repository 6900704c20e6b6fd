/*
 * Applies a red correction to a ColorViewModel as a two-argument suspendable step. invoke takes
 * the number and a completion, create builds a new instance holding that number as a Float, and
 * invokeSuspend on that copy writes it to the model and then checks the color defaults.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Suspend lambda that applies a red correction value to the color view model
 * and then re-checks the color defaults.
 */
internal class RedCorrectionUpdate(
    private val model: ColorViewModel,
    completion: checkDeviceLocationSettings<in RedCorrectionUpdate>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Stays 0f on the instance that invoke is called on; only copies made by create hold a real
     * value.
     */
    private var value: Float = 0f

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception that has to be rethrown
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Stored before checkColorDefaults so the check sees the new correction.
        model.redCorrection = this.value
        model.checkColorDefaults()
        return Unit
    }

    private fun value(correction: Float, settings: checkDeviceLocationSettings<in Unit>): Any? {
        // Runs the new copy, not this one, passing Unit so the failure branch is skipped.
        return (this.create(correction, settings) as RedCorrectionUpdate).invokeSuspend(Unit)
    }

    override fun create(input: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val created = RedCorrectionUpdate(model, completion as checkDeviceLocationSettings<in RedCorrectionUpdate>)
        // Any Number is accepted, so an Int 2 becomes 2.0f; a non-Number throws
        // ClassCastException.
        created.value = (input as Number).toFloat()
        return created
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return value((p1 as Number).toFloat(), p2 as checkDeviceLocationSettings<in Unit>)
    }
}
