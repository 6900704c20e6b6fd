/*
 * Resets the view model's subscription each time a curve type arrives: invoke builds a fresh
 * handler through create, which stores the incoming type in curveType, then runs invokeSuspend on
 * it at once. invokeSuspend reads that stored type, so create must run first on a handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import common.QamType as CurveType

internal class GammaCurveQamStateHandler(private val viewModel: GammaCurveQamViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CurveType, Continuation<Unit>, Any?> {

    /**
     * Set only by create; kept as Any? and cast back to CurveType when the body runs.
     */
    private var curveType: Any? = null

    // Drops the current subscription and only subscribes again while the gamma curve is selected.
    public override fun invokeSuspend(result: Any?): Any? {
        // A failed result is rethrown before the subscription is touched.
        if (result is Result.Failure) {
            throw result.exception
        } else {
            val found = curveType as CurveType
            val model = viewModel
            model.unsubscribe()
            if (found == CurveType.GAMMA_CURVE) {
                model.subscribe()
            }
            return Unit
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val handler = GammaCurveQamStateHandler(viewModel, completion as Continuation<Any?>)
        handler.curveType = value
        return handler
    }

    override fun invoke(type: CurveType, completion: Continuation<Unit>): Any? {
        // Every call runs on its own new handler, so this instance's curveType is never
        // overwritten.
        val handler = create(type, completion) as GammaCurveQamStateHandler
        return handler.invokeSuspend(Unit)
    }
}
