/*
 * Applies an orientation value to the activity as a two-argument suspend lambda: invoke casts the
 * argument to Int, create builds a fresh instance holding it, and invokeSuspend writes it to
 * requestedOrientation when it differs, returning Unit without suspending.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.calmezo.activity

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

/**
 * Receives an orientation value and applies it to the activity when it differs
 * from the currently requested orientation.
 */
class RequestedOrientationCoroutine(
    private val activity: RemoteActivity,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Continuation<Any?>, Any?> {

    private var value: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before the activity is touched.
        result.getOrThrow()
        val value = this.value
        // Equal values are skipped, so passing 1 while 1 is already requested leaves the activity
        // untouched.
        if (activity.requestedOrientation != value) {
            activity.requestedOrientation = value
        }
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = RequestedOrientationCoroutine(activity, completion as Continuation<Any?>)
        // A non-Number argument throws ClassCastException here.
        coroutine.value = (value as Number).toInt()
        return coroutine
    }

    private fun runWith(value: Int, completion: Continuation<Any?>): Any? {
        val coroutine = create(value, completion) as RequestedOrientationCoroutine
        // The body runs at once with a success result.
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: Any?, p2: Continuation<Any?>): Any? {
        return runWith((p1 as Number).toInt(), p2)
    }
}
