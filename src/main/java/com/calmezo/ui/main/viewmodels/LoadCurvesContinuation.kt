/*
 * Publishes one of two five-entry gamma curve lists to the view model's availableCurves, choosing
 * by a Boolean input. create builds a fresh instance that carries that Boolean. invoke and
 * invokeWithValue cast their arguments, create that instance and run invokeSuspend at once.
 * invokeSuspend throws the payload of a getIterator.TargetApi result before anything is published.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.GammaCurve
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.isRound
import o.onRecordingToFileDescriptorStopped

/**
 * Coroutine body that publishes the gamma curves to offer in
 * [GammaCurveQamViewModel.availableCurves]; [value] selects which set is used.
 */
internal class LoadCurvesContinuation(
        private val viewModel: GammaCurveQamViewModel,
        completion: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    /**
     * Set only through create; the default of false selects the list ending in LOG.
     */
    private var value: Boolean = false

    override fun invokeSuspend(o: Any): Any? {
        // Rethrowing here means a getIterator.TargetApi result leaves availableCurves untouched.
        if (o is getIterator.TargetApi) throw o.ServiceStartNotAllowedException

        val availableCurves: isRound<List<GammaCurve>> = viewModel.availableCurves
        // Both lists begin with NATIVE and NATURAL; only the last three entries depend on value.
        availableCurves.ServiceStartNotAllowedException(
            if (value) arrayOf(
                GammaCurve.NATIVE,
                GammaCurve.NATURAL,
                GammaCurve.LINEAR,
                GammaCurve.HYBRID,
                GammaCurve.LOG_V3
            ).asList()
            else arrayOf(
                GammaCurve.NATIVE,
                GammaCurve.NATURAL,
                GammaCurve.DYNAMIC,
                GammaCurve.FLAT,
                GammaCurve.LOG
            ).asList()
        )
        return Unit
    }

    override fun create(input: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val cont = LoadCurvesContinuation(viewModel, completion as checkDeviceLocationSettings<Any?>)
        // A non-Boolean input makes this cast throw ClassCastException.
        cont.value = input as Boolean
        return cont
    }

    override fun invoke(input: Any?, completion: Any?): Any? =
        invokeWithValue(input as Boolean, completion as checkDeviceLocationSettings<Unit>)

    /**
     * Runs the body on a new instance, so the value of the receiving instance is not read.
     */
    private fun invokeWithValue(value: Boolean, completion: checkDeviceLocationSettings<Unit>): Any? =
        (create(value, completion) as LoadCurvesContinuation).invokeSuspend(Unit)

}
