/*
 * Delivers the captured item list to ItemListHandler.value as a coroutine body: invoke casts its
 * two arguments to a scope and continuation, create builds a fresh task bound to that
 * continuation, and invokeSuspend does the work, returning UnitValue.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.activity

import kotlinx.coroutines.CoroutineScope
import core.CoroutineContinuation
import core.CoroutineResult
import core.ItemListHandler
import core.ListItem
import core.SuspendLambdaBase
import core.BinaryFunction
import core.UnitValue

internal class CalmezoActivityViewModelItemsTask(
    private val items: List<ListItem>,
    completion: CoroutineContinuation<Any?>?
) : SuspendLambdaBase(2, completion), BinaryFunction<Any?, Any?, Any?> {

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption is rethrown before the handler runs, so the items are never
        // delivered after an error.
        if (result is CoroutineResult.Failure) {
            throw result.exception
        }
        ItemListHandler.value(items)
        return UnitValue
    }

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        // The value argument is ignored; the new task shares this task's items list.
        val continuation = CalmezoActivityViewModelItemsTask(items, completion as CoroutineContinuation<Any?>)
        return continuation as CoroutineContinuation<UnitValue>
    }

    private fun suspendInvoke(scope: CoroutineScope, settings: CoroutineContinuation<in UnitValue>): Any? {
        return (create(scope, settings) as CalmezoActivityViewModelItemsTask).invokeSuspend(UnitValue)
    }

    /**
     * Casting throws ClassCastException when the arguments are not a scope and continuation.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return suspendInvoke(p1 as CoroutineScope, p2 as CoroutineContinuation<in UnitValue>)
    }
}
