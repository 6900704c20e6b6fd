/*
 * Feeds each float into the view model as its complement: invoke hands the value to create, which
 * builds a new instance holding it, then runs invokeSuspend at once, so the position is written
 * without suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda that sets the view model's position to the inverted value (1 - raw position).
    internal class PositionUpdater(
        private val viewModel: RemoteFocusQamViewModel,
        completion: Continuation<Unit>?
    ) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Float, Continuation<Unit>, Any?> {
        private var rawPosition = 0f

        override fun invokeSuspend(result: Result<Any?>): Any? {
            // Rethrows any failure carried by the resume result before the position is changed.
            result.getOrThrow()
            // A raw value of 0.25 gives a position of 0.75.
            viewModel.position = 1.0f - rawPosition
            return Unit
        }

        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
            val updater = PositionUpdater(viewModel, completion as Continuation<Unit>)
            // A value that is not a Number throws ClassCastException here.
            updater.rawPosition = (value as Number).toFloat()
            return updater
        }

        override fun invoke(
            p1: Float,
            p2: Continuation<Unit>
        ): Any? {
            return (create(p1, p2) as PositionUpdater).invokeSuspend(Result.success(Unit))
        }
    }
