@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.activity

import common.BackNavigationGuard
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// Suspend lambda run for RemoteActivity: goes back unless the guard blocks it.
// invoke() builds a fresh instance through create() and runs its body.
@Suppress("UNCHECKED_CAST")
internal class RemoteActivityCoroutine(
    private val activity: RemoteActivity,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure handed in on resume, so the body runs only on a successful start.
        result.getOrThrow()

        if (!BackNavigationGuard.isBlocked()) {
            activity.onBackPressed()
        }

        return Unit
    }

    /**
     * The value argument is dropped; each instance keeps only the activity.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoteActivityCoroutine(activity, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * The body never suspends, so this returns Unit at once and the scope argument goes unused.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        (create(scope, continuation) as RemoteActivityCoroutine).invokeSuspend(Result.success(Unit))
}
