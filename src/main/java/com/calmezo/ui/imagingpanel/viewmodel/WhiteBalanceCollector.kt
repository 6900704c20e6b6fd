// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.imagingpanel.viewmodel

import com.calmezo.features.WhiteBalanceFeature
import common.WhiteBalanceModes
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Acts as a two-argument suspend function that turns each received white balance feature state
 * into a WhiteBalanceModes value and stores it in the view model's wbMode. invoke() calls
 * create(), which builds a fresh instance holding the state, then runs invokeSuspend() on that
 * instance.
 */
internal class WhiteBalanceCollector(private val model_: WhiteBalanceViewModel, continuation: Continuation<*>?) :
    SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<WhiteBalanceFeature.State, Continuation<in Unit>, Any?> {

    // White balance state handed over by create()
    private var state: Any? = null

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in by the resuming continuation before the state is read.
        result.getOrThrow()
        val feature = state as WhiteBalanceFeature.State
        model_.wbMode.value = WhiteBalanceModes.create(
            feature.mode,
            feature.values,
            feature.isLocked
        )
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = WhiteBalanceCollector(model_, completion)
        // invokeSuspend reads the state from this field rather than from an argument, so it must
        // be set before the collector runs.
        collector.state = value
        return collector
    }

    override fun invoke(p1: WhiteBalanceFeature.State, p2: Continuation<in Unit>): Any? =
        (create(p1, p2) as WhiteBalanceCollector).invokeSuspend(Result.success(Unit))
}
