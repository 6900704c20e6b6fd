// SuspendLambda is internal to the Kotlin standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import com.calmezo.layout.qam.model.FocusQamModel
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * A suspending two-argument function that sets the model's pullPointB from a Float. invoke builds
 * a fresh instance through create, which stores the argument in factor, then runs invokeSuspend on
 * that instance, so the receiver's own factor is never read.
 */
internal class PullPointUpdate(private val model: FocusQamModel, completion: Continuation<Any?>) : SuspendLambda(2, completion),  Function2<Float, Continuation<Unit>, Any?> {

    private var factor = 0f

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.exceptionOrNull()?.let { throw it }
        // Inverts the argument, so 0.25 gives 0.75.
        model.pullPointB = 1 - factor
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(data: Any?, completion: Continuation<*>): Continuation<Unit> {
        val loc = PullPointUpdate(model, completion as Continuation<Any?>)
        // Any non-Number data throws ClassCastException.
        loc.factor = (data as Number).toFloat()
        return loc
    }

    
    override fun invoke(p1: Float, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as PullPointUpdate).invokeSuspend(Result.success(Unit))
    }
}
