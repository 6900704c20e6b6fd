/*
 * Runs a suspendable block that reads the current clip list, passes it to the view model and
 * LoadErrorAction.SuppressLint, then reports the list's size back to the view model. Each invoke
 * builds a fresh instance through create and runs invokeSuspend once with Unit, so the provider is
 * read anew on every call.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import o.Loader.LoadErrorAction
import o.getDisplayCutoutList
import o.getIterator

internal class ComponentTypeCollector(
    private val clipsProvider: () -> List<String>,
    private val viewModel: FrameIoViewModel,
    completion: Continuation<Any?>,
) : getDisplayCutoutList(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        } else {
            // The list is read once, so the count reported below matches the list handed to
            // SuppressLint.
            val list = clipsProvider();
            viewModel.getProxyQueue() ;
            LoadErrorAction.SuppressLint(list) ;
            // Three clips report 3; an empty list still reports 0.
            viewModel.onClipsAddedToQueue(list.size) ;
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only the two constructor values carry over.
        return ComponentTypeCollector(clipsProvider, viewModel, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(scope, completion) as ComponentTypeCollector).invokeSuspend(Unit)
    }
}
