/*
 * Pushes a pair of numbers into two model values. The pair's SuppressLint element goes to temp
 * through setSelectionOverride.value, and its TargetApi element goes to tint through
 * setSelectionOverride.SuppressLint. create binds the pair to a new instance, and invoke runs the
 * body on it. temp is always set before tint.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.getMatch
import o.onRecordingToFileDescriptorStopped
import o.setSelectionOverride

@Suppress("UNCHECKED_CAST")
internal class WhiteBalanceQamViewModelTint(
    private val model: WhiteBalanceQamViewModel,
    completion: checkDeviceLocationSettings<*>?,
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var match: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // A null match throws here. Both elements are read as Number, so any numeric type converts
        // to Float. For example, elements 2 and 3 give temp value(2f) and tint SuppressLint(3f).
        val match = match as getMatch<*, *>
        val temp = model.temp
        model.imagingManager
        val floatValue = (match.SuppressLint as Number).toFloat()
        temp.ServiceStartNotAllowedException(setSelectionOverride.value(floatValue))
        val tint = model.tint
        model.imagingManager
        val number = match.TargetApi as Number
        tint.ServiceStartNotAllowedException(setSelectionOverride.SuppressLint(number.toFloat()))
        return Unit
    }

    private fun invoke(match: getMatch<Float, Float>?, completion: checkDeviceLocationSettings<in Unit>?): Any? {
        return (create(match, completion) as WhiteBalanceQamViewModelTint).invokeSuspend(Unit)
    }

    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        val tint = WhiteBalanceQamViewModelTint(model, completion)
        tint.match = value
        // The cast changes only the static type; the object returned is the new instance that
        // holds the pair.
        return tint as checkDeviceLocationSettings<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return invoke(p1 as getMatch<Float, Float>?, p2 as checkDeviceLocationSettings<in Unit>?)
    }
}
