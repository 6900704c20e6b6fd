/*
 * Runs as a two-argument suspend lambda that takes the event flow from the fragment's
 * imagingManager. It passes that flow, together with a
 * ForegroundServiceStartNotAllowedException3Lambda built from setIndex and the fragment, through
 * setRemoteProtobufVersion.value and then clearRemoteLibraryVersion.value, and suspends on the
 * result's TargetApi call. The label field carries state across that single suspension point, so
 * invokeSuspend first runs with label 0 and is resumed at most once with label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote.ui.main

import kotlinx.coroutines.CoroutineScope
import o.ColorTransforms
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.WorkManagerInitializer
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

@Suppress("UNCHECKED_CAST")
internal class ForegroundServiceStartNotAllowedException3(
    private val view: RemoteControlFragment,
    private val setIndex: ColorTransforms.TargetApi<WorkManagerInitializer>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    // 0 = not started, 1 = resumed after the suspending call
    private var label = 0

    /**
     * Builds a new instance sharing view and setIndex, so each invocation starts with its own
     * label at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ForegroundServiceStartNotAllowedException3(view, setIndex, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? =
        (create(p1, p2) as ForegroundServiceStartNotAllowedException3).invokeSuspend(Unit)

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                result.throwOnFailure()
                val flow = view.imagingManager.getEventFlow() as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
                val res = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(flow, ForegroundServiceStartNotAllowedException3Lambda(setIndex, view, null)))
                // Label is set before the call so that a resume after suspension enters branch 1
                // instead of rerunning the setup.
                this.label = 1
                // The suspended marker is returned unchanged so the caller waits; otherwise the
                // call finished at once and execution falls through to return Unit.
                if (res.TargetApi(setDeviceSingleCmd, this) === COROUTINE_SUSPENDED) return COROUTINE_SUSPENDED as Any
            }

            // On resume, only a failure from the suspended call is rethrown; a successful result
            // is discarded.
            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
