// SuspendLambda and its members are internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.remote.RemoteData
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import o.SampleData

/**
 * Suspend lambda taking a SampleData: refreshes the view model when RemoteData reports a
 * connection, otherwise hides the UI.
 */
internal class SpecializedTypeReferenceLambda(private val model: RemoteControlFragmentViewModel,
        completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<SampleData, Continuation<Unit>, Any?> {

    /**
     * Set by create before invokeSuspend runs; invokeSuspend casts it to SampleData, so running it
     * on an instance create did not build fails the cast.
     */
    private var found: Any? = null

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure handed in on resumption before doing work.
        result.getOrThrow()
        val found = this.found as SampleData
        if (RemoteData.isConnected()) {
            model.refreshViewMode(found)
        } else {
            model.setUiHidden(true)
        }
        return Unit
    }


    /**
     * Builds a new instance per call, so each invocation keeps its own argument.
     */
    override fun create(found: Any?, completion: Continuation<*>): Continuation<Unit> {
        val lambda = SpecializedTypeReferenceLambda(this.model, completion as  Continuation<Any?>)
        lambda.found = found
        return lambda as Continuation<Unit>
    }

    override fun invoke(found: SampleData, completion: Continuation<Unit>): Any? {
        // Starts the body at once with a successful Unit result.
        return (create(found, completion) as SpecializedTypeReferenceLambda).invokeSuspend(Result.success(Unit))
    }

}
