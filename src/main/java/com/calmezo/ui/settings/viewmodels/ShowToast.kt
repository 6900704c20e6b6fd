/*
 * Shows a short toast with the reset_all string on the given activity. It is packaged as a
 * two-argument suspend lambda, so it can run as a coroutine block that takes a CoroutineScope.
 */
package com.calmezo.ui.settings.viewmodels

import android.app.Activity
import android.widget.Toast
import com.calmezo.R
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

// SuspendLambda is internal to the Kotlin standard library.
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
internal final class ShowToast(
    private val activity: Activity, completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed resume result, so in that case no toast is shown.
        result.getOrThrow()
        Toast.makeText(this.activity, R.string.reset_all, Toast.LENGTH_SHORT).show()
        return Unit
    }

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowToast(this.activity, completion)
    }

    public override fun invoke(coroutineScope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Each call builds a fresh copy bound to the same activity and runs its body at once; the
        // body never suspends, so Unit is returned directly.
        return (create(coroutineScope, completion) as ShowToast).invokeSuspend(Result.success(Unit))
    }
}
