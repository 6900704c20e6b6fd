/*
 * Runs as a two-argument suspend lambda that takes a Boolean flag: invoke goes through create to
 * build a fresh instance holding the flag, then runs invokeSuspend on it, which passes
 * viewModel.ramen's proFeatures() and the flag to refreshProLabelsVisibility.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that refreshes the pro labels' visibility of [viewModel] with the received flag.
 */
internal class ProLabelsVisibilityLambda(private val viewModel: RemoteQamViewModel, completion: Continuation<Unit>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Boolean, Continuation<Unit>, Any?> {
    /**
     * Set by create on the copy that actually runs; the instance built by the constructor keeps
     * false.
     */
    private var visible: Boolean = false
    private fun start(
        visible: Boolean,
        completion: Continuation<Unit>,
    ): Any? = (create(visible, completion) as ProLabelsVisibilityLambda).invokeSuspend(Result.success(Unit))

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = ProLabelsVisibilityLambda(viewModel, completion as Continuation<Unit>)
        // A non-Boolean value fails this cast with ClassCastException.
        instance.visible = value as Boolean
        return instance
    }

    override fun invoke(visible: Boolean, completion: Continuation<Unit>): Any? {
        return start(visible, completion)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure delivered to the coroutine before any refresh happens.
        result.getOrThrow()
        val statistic = viewModel.ramen
        viewModel.refreshProLabelsVisibility(statistic.proFeatures(), visible)
        // Returning Unit rather than a suspension marker finishes the body in a single step.
        return Unit
    }
}
