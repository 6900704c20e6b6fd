/*
 * Wraps a call to refreshBanners on the held view model as a two-argument suspend lambda. invoke
 * casts its arguments, then builds a fresh instance through create, bound to the given
 * continuation. It runs that instance's body directly with UnitValue, so the string argument has
 * no effect.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.BinaryFunction
import o.ResultBox
import o.SuspendLambdaBase
import o.TaskContinuation
import o.UnitValue

internal class RefreshBannersContinuation(
    private val value: GammaCurveQamViewModel,
    completion: TaskContinuation<Any?>?
) : SuspendLambdaBase(2, completion),
    BinaryFunction<Any?, Any?, Any?> {

    // Rethrows a failed result, otherwise refreshes the banners.
    override fun invokeSuspend(o1: Any?): Any? {
        if (o1 is ResultBox.Failure) throw o1.exception
        value.refreshBanners()
        return UnitValue
    }

    private fun runWith(s: String?, settings: TaskContinuation<in UnitValue>?): Any? = (create(s, settings) as RefreshBannersContinuation)
            .invokeSuspend(UnitValue)

    /**
     * Each call returns a new instance sharing the same view model, and the first argument is
     * discarded.
     */
    override fun create(o1: Any?, settings: TaskContinuation<*>?): TaskContinuation<UnitValue> = RefreshBannersContinuation(value, settings
            as TaskContinuation<Any?>?)

    override fun invoke(o1: Any?, o2: Any?): Any? = runWith(o1 as String?, o2 as TaskContinuation<in UnitValue>?)
}
