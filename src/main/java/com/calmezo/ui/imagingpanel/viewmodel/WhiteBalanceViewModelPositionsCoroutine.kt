@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda that moves the current temp/tint from their initial values by the
 * given deltas scaled with the shared fraction, publishes the new position and
 * refreshes the labels.
 */
internal class WhiteBalanceViewModelPositionsCoroutine(
    private val model: WhiteBalanceViewModel,
    private val temp: Float,
    private val inverted: Ref.FloatRef,
    private val tint: Float,
    private val normalizedPos: Pair<Float, Float>,
    completion: Continuation<Any?>
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(`$result`: Result<Any?>): Any? {
        if (`$result`.isFailure) throw `$result`.exceptionOrNull()!!

        // inverted is read when the body runs, not when the lambda was built, so a later change to
        // its element still applies. Example: iNormalizedTemp 0.5, temp 0.2, element 0.5 gives
        // 0.6.
        model.cNormalizedTemp = model.iNormalizedTemp + temp * inverted.element
        model.cNormalizedTint = model.iNormalizedTint + tint * inverted.element
        // The pair is temp flipped first, as onPositionChanged reads it, then tint; a temp of 0.6 is
        // published as 0.4.
        model.positions.value = Pair(1f - model.cNormalizedTemp, model.cNormalizedTint)
        model.refreshLabels(normalizedPos.first, normalizedPos.second)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The copy is handed the same Ref object, so every instance sees one shared fraction.
        return WhiteBalanceViewModelPositionsCoroutine(
            model, temp, inverted, tint, normalizedPos, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as WhiteBalanceViewModelPositionsCoroutine).invokeSuspend(Result.success(Unit))
    }
}
