/*
 * Handles each Mode value as a suspend lambda tied to RemoteControlQamViewModel: invoke makes a
 * fresh instance that holds the mode, then runs invokeSuspend, which unsubscribes and subscribes
 * again only for REMOTE_CONTROL.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.Failure
import o.Mode

internal class ModeChangeAction : SuspendLambda,
    Function2<Mode, Continuation<Unit>, Any?> {

    private val viewModel: RemoteControlQamViewModel
    /**
     * Set only by create, and cast to Mode in invokeSuspend.
     */
    private var value: Any? = null

    constructor(
        viewModel: RemoteControlQamViewModel,
        completion: Continuation<Any?>
    ) : super(2, completion) {
        this.viewModel = viewModel
    }

    override fun invokeSuspend(result: Any?): Any? {
        if (result is Failure) {
            // A Failure result is rethrown before the mode is read.
            throw result.exception
        }
        val value = (this.value as Mode)
        with(viewModel) {
            // Unsubscribing first means any mode other than REMOTE_CONTROL leaves the view model
            // unsubscribed.
            unsubscribe()
            if (value == Mode.REMOTE_CONTROL) {
                subscribe()
            }
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val instance = ModeChangeAction(viewModel, completion as Continuation<Any?>)
        instance.value = value
        return instance
    }

    override fun invoke(p1: Mode, p2: Continuation<Unit>): Any? {
        // Passes Unit as the result, so the Failure check never fires on this path.
        return (create(p1, p2) as ModeChangeAction).invokeSuspend(Unit)
    }
}
