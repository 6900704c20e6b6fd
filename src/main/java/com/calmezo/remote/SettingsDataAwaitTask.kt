// SuspendLambda and its members are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.SegmentDownloader

/**
 * Suspend lambda of SettingsData that waits on the progress notifier and then completes with Unit.
 */
internal class SettingsDataAwaitTask(completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Resume point: 0 before the first run, 1 once await has been started; any other value makes
     * invokeSuspend throw.
     */
    private var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is ignored; each new instance starts at label 0.
        return SettingsDataAwaitTask(completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Starts the body with a successful Unit result, so the label 0 exception check passes.
        return (create(scope, completion) as SettingsDataAwaitTask).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.exceptionOrNull()?.let { throw it }
                label = 1
                // label is set to 1 before await so that, if await suspends, resuming enters
                // branch 1 rather than awaiting again.
                if (SegmentDownloader.ProgressNotifier.await(this) == COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
            }
            1 -> {
                // A failure from await is rethrown here; a success falls through to return Unit.
                result.exceptionOrNull()?.let { throw it }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when await finishes without suspending and after resuming in branch 1.
        return Unit
    }
}
