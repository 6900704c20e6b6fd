/*
 * Runs as a two-argument suspend function over a requirement flag: invoke builds a fresh copy
 * through create, which stores the flag in value, and then runs invokeSuspend on it. invokeSuspend
 * shows at most one dialog and never suspends, so each call returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.AppDialog
import o.DialogType
import o.Requirements

// Shows the dialog that matches a newly reported requirement state.
internal class DialogViewModelCoroutine(
    private val viewModel: DialogViewModel,
    continuation: Continuation<in DialogViewModelCoroutine>?
) : SuspendLambda(2, continuation as Continuation<Any?>?),
    Function2<Requirements.RequirementFlags, Continuation<in Unit>, Any?> {
    /**
     * Holds the flag given to create; invokeSuspend casts it back, so create must run first.
     */
    private var value: Any? = null

    override fun create(obj: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val dialogViewModelCoroutine = DialogViewModelCoroutine(viewModel, continuation as Continuation<in DialogViewModelCoroutine>)
        dialogViewModelCoroutine.value = obj
        return dialogViewModelCoroutine
    }

    override fun invoke(requirementFlags: Requirements.RequirementFlags, continuation: Continuation<in Unit>): Any? {
        return (create(requirementFlags, continuation) as DialogViewModelCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in rather than showing a dialog.
        result.getOrThrow()
        val requirementFlags = this.value as Requirements.RequirementFlags
        var requirementMet = false
        // Satisfied or NotNeeded means no dialog is shown.
        if ((requirementFlags is Requirements.RequirementFlags.Satisfied) || (requirementFlags is Requirements.RequirementFlags.NotNeeded)) {
            requirementMet = true
        }
        if (!requirementMet) {
            if (requirementFlags is Requirements.RequirementFlags.Missing) {
                viewModel.showDialog(AppDialog.Content(DialogType.Missing()))
            } else if (requirementFlags !is Requirements.RequirementFlags.Pending && requirementFlags is Requirements.RequirementFlags.Denied) {
                viewModel.showDialog(AppDialog.Content(DialogType.Denied()))
            }
        }
        return Unit
    }
}
