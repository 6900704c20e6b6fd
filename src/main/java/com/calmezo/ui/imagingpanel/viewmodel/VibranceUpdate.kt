/*
 * Sets the view model's vibrance from a numeric input. invoke hands the value to runWith, which
 * has create build a fresh VibranceUpdate holding the input as a Float and then runs that
 * instance's invokeSuspend at once. invokeSuspend rethrows a failure result, rescales the input
 * into the model's range and then calls checkColorDefaults.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.layout.imaging.model.ColorModel
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

@Suppress("UNCHECKED_CAST")
internal class VibranceUpdate(
    private val viewModel: ColorViewModel,
    continuation: checkDeviceLocationSettings<in VibranceUpdate>?
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * Holds the raw input; only create sets it, on the new instance, so the constructor-built
     * instance keeps 0f.
     */
    private var vibranceInput: Float = 0f

    public override fun invokeSuspend(result: Any?): Any? {
        // A getIterator.TargetApi result carries an exception, which is rethrown before the model
        // is touched.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        val model: ColorModel = viewModel
        // Map the input range [-1, 1] onto the model's vibrance range [0, 1].
        model.vibrance = (vibranceInput + 1.0f) / 2.0f
        // Called after each vibrance write; input 0.5 stores (0.5 + 1) / 2 = 0.75, and input -1
        // stores 0.
        viewModel.checkColorDefaults()
        return Unit
    }

    override fun create(value: Any?, continuation: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val vibranceUpdate = VibranceUpdate(viewModel, continuation as checkDeviceLocationSettings<in VibranceUpdate>)
        // The value must be a Number or this cast throws ClassCastException; Int or Double inputs
        // are narrowed to Float.
        vibranceUpdate.vibranceInput = (value as Number).toFloat()
        return vibranceUpdate
    }

    private fun runWith(value: Float, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        // Each call runs on a new instance from create, so one call's stored input does not carry
        // over to another.
        return (create(value, continuation) as VibranceUpdate).invokeSuspend(Unit)
    }

    override fun invoke(value: Any?, continuation: Any?): Any? {
        return runWith((value as Number).toFloat(), continuation as checkDeviceLocationSettings<in Unit>)
    }
}
