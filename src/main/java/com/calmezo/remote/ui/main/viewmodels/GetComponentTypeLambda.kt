// SuspendLambda and Result.Failure are internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote.ui.main.viewmodels

import android.content.Context
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.WorkManagerInitializer
import o.showMessage

/**
 * A two-argument suspend lambda takes a WorkManagerInitializer and stores the view model's
 * formatted gamma-curve name for it in model.currentGammaCurveState. invoke calls create to build
 * a fresh instance that holds the argument in value, then runs invokeSuspend once with Unit;
 * invokeSuspend reads value, so create must run first.
 */
internal class GetComponentTypeLambda(private val model: RemoteControlFragmentViewModel, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<WorkManagerInitializer, Continuation<Unit>, Any?> {

    /**
     * Set only by create; invokeSuspend casts it to WorkManagerInitializer.
     */
    private var value: Any? = null

    public override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result is rethrown, so the state is not updated.
        if (result is Result.Failure) {
            throw result.exception
        }
        val initializer = value as WorkManagerInitializer
        val currentGammaCurveState = model.currentGammaCurveState
        val applicationContext: Context = model.app.applicationContext
        applicationContext.showMessage("")
        // Nothing here suspends, so the method returns Unit directly rather than a suspension
        // marker.
        currentGammaCurveState.value = model.gammaCurveFormattedName(applicationContext, initializer)
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Each call gets its own instance, so concurrent invocations never share a stored
        // argument.
        val lambda = GetComponentTypeLambda(model, completion as Continuation<Any?>)
        lambda.value = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(initializer: WorkManagerInitializer, completion: Continuation<Unit>): Any? {
        // Passing Unit as the result means the failure check never fires on this path.
        return (create(initializer, completion) as GetComponentTypeLambda).invokeSuspend(Unit)
    }
}
