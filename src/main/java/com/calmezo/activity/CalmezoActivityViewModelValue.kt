/*
 * Runs one review check as a coroutine body: invoke builds a fresh copy bound to the given
 * continuation and runs invokeSuspend on it, which reads the repository's item count and either
 * reports a skip or posts the review to the UI thread.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.activity

import common.CoroutineContinuation
import common.ItemRepository
import common.ResultValue
import common.ReviewSkipHandler
import common.SuspendingLambda
import common.TwoArgFunction
import common.UnitValue

// Suspending block that checks whether the app review should be shown and, if so,
// shows it on the UI thread.
class CalmezoActivityViewModelValue(
    private val model: CalmezoActivityViewModel,
    private val activity: CalmezoActivity,
    settings: CoroutineContinuation<in CalmezoActivityViewModelValue>?,
) : SuspendingLambda(2, settings), TwoArgFunction<Any?, Any?, Any?> {
    /**
     * Returns a new instance sharing model and activity, so each run gets its own continuation;
     * the first argument is ignored.
     */
    override fun create(o1: Any?, settings: CoroutineContinuation<*>?): CoroutineContinuation<UnitValue> =
        @Suppress("UNCHECKED_CAST")
        CalmezoActivityViewModelValue(model, activity, settings as CoroutineContinuation<in CalmezoActivityViewModelValue>?)
    override fun invoke(o1: Any?, o2: Any?): Any? {
        val scope    = o1 as kotlinx.coroutines.CoroutineScope
        @Suppress("UNCHECKED_CAST")
        val settings = o2 as CoroutineContinuation<UnitValue>
        return (create(scope, settings) as CalmezoActivityViewModelValue).invokeSuspend(UnitValue)
    }

    override fun invokeSuspend(result: Any?): Any? {
        // A failure passed in is rethrown before any review check runs.
        if (result is ResultValue.Failure) throw result.exception
        // A null item list counts as 0 items, and the UI-thread lambda uses this same appReview
        // instance.
        val appReview = model.appReview
        // The item count decides whether the review is shown or skipped.
        if (!appReview.shouldShowReview(activity, ItemRepository.getItems()?.size ?: 0))
            ReviewSkipHandler.onReviewSkipped()
        else
            activity.runOnUiThread { appReview.showReview(activity) }
        return UnitValue
    }
}
