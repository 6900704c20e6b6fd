/*
 * Runs a suspend block as a resumable state machine, with label recording where to continue.
 * invoke builds a fresh instance through create and starts it with a successful Unit result. The
 * first pass passes the model's imaging manager reader and an inner suspend block to an awaiting
 * call. If that call suspends, the same instance is resumed later at label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.ui.main.viewmodels

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

internal class LutQamViewModelSuspendLambda(
    private val model: LutQamViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    private var label = 0

    // label 0: start collecting the imaging flow; label 1: resumed after collection finished
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val o2 = model.imagingManager.seekableInputReader()
                val onRecordingToFileDescriptorStopped = LutQamViewModelInnerSuspendLambda(model, null)
                // Set before the call so that, if it suspends, the later resume enters branch 1
                // rather than repeating setup.
                label = 1
                val collected = clearRemoteLibraryVersion.value(
                    setRemoteProtobufVersion.value(o2, onRecordingToFileDescriptorStopped)
                ).TargetApi(setDeviceSingleCmd.INSTANCE, this)
                if (collected === coroutineSuspended) {
                    return coroutineSuspended
                }
            }
            1 -> {
                // Rethrows any failure delivered by the awaited call when it resumes this block.
                result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LutQamViewModelSuspendLambda(model, completion as Continuation<Any?>)
    }

    override operator fun invoke(
        scope: CoroutineScope,
        completion: Continuation<Unit>
    ): Any? {
        // Each invocation runs on a new instance, so its label starts at 0.
        return (create(scope, completion) as LutQamViewModelSuspendLambda).invokeSuspend(Result.success(Unit))
    }
}
