/*
 * Drives a single suspending call to RemoteFeature.instance.requestAccess with State.AVAILABLE
 * through a two-step label state machine. invoke creates a fresh instance and starts invokeSuspend
 * with Unit, and a later resume re-enters invokeSuspend. Any failure result it receives is
 * rethrown.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

internal class RemoteConnectionCoroutine
/**
 * Construct a remote connection coroutine.
 */
constructor(completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    // Current suspension point of the state machine
    private var label = 0

    override fun invokeSuspend(`$result`: Any?): Any? {
        when (this.label) {
            0 ->
                if (`$result` is Result.Failure) {
                    throw `$result`.exception
                } else {
                    // Set before the call so that a resume after suspension enters branch 1 and
                    // does not call requestAccess again.
                    this.label = 1
                    if (RemoteFeature.instance.requestAccess(RemoteFeature.State.AVAILABLE, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }

            // Reached on resume; a failure is rethrown and a success value is ignored.
            1 ->
                if (`$result` is Result.Failure) {
                    throw `$result`.exception
                }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Also reached when requestAccess returns without suspending.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RemoteConnectionCoroutine(completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each call gets a new instance whose label starts at 0.
        return (create(p1, p2) as RemoteConnectionCoroutine).invokeSuspend(Unit)
    }
}
