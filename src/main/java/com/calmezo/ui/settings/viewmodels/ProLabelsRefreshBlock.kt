/*
 * Turns a Boolean flag into a call that passes the view model's pro features and that flag to
 * refreshProLabelsVisibility. invoke builds a fresh block through create, which stores the flag,
 * then runs invokeSuspend with a success result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.settings.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/** Suspend block that refreshes the pro labels of [InterfaceViewModel] with the received visibility flag. */
private class ProLabelsRefreshBlock(
    private val viewModel: InterfaceViewModel,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<Boolean, Continuation<Unit>, Any?> {
    private var visible = false

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure result is rethrown here, before any refresh happens.
        result.getOrThrow()
        val shown = visible
        viewModel.refreshProLabelsVisibility(viewModel.ramen.proFeatures(), shown)
        return Unit
    }

    override fun create(
        flag: Any?,
        completion: Continuation<*>,
    ): Continuation<Unit> {
        val block = ProLabelsRefreshBlock(viewModel, completion as Continuation<Any?>)
        // The cast throws if the flag is not a Boolean.
        block.visible = flag as Boolean
        return block
    }

    /**
     * Each call gets its own block, so one call's flag never reaches another.
     */
    override fun invoke(
        p1: Boolean,
        p2: Continuation<Unit>,
    ): Any? = (create(p1, p2) as ProLabelsRefreshBlock).invokeSuspend(Result.success(Unit))
}
