/*
 * Runs a two-state suspendable block that takes the events from model.imagingManager, hands them
 * with a LutQamViewModelInner5 handler through setRemoteProtobufVersion.value and
 * clearRemoteLibraryVersion.value, and then calls TargetApi on the result with this object as
 * continuation. invoke goes through runCoroutine, which builds a fresh instance via create and
 * starts it at label 0. A later resume re-enters invokeSuspend at label 1, and each state first
 * rethrows the exception held by a getIterator.TargetApi result.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.FREventOuterClass.FREvent.EventType.EventTypeVerifier
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setMinRemoteProtobufVersion
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class LutQamViewModelCoroutine(private val model: LutQamViewModel, complet: checkDeviceLocationSettings<Any?>?):
        getDisplayCutoutList(2, complet), onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
{
    // 0: not started yet, 1: resumed after collecting the imaging events
    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        when (this.label) {
            0 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }

                // LutQamViewModelInner5 gets model and a null second argument; the wrapped object
                // returned here is what TargetApi is called on below.
                val launch = clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(
                    (model.imagingManager.events() as EventTypeVerifier),
                    LutQamViewModelInner5(model, null) as onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
                ))
                // label becomes 1 before the call, so a suspended run resumes into state 1 instead
                // of repeating the launch.
                this.label = 1
                val o = launch.TargetApi(setDeviceSingleCmd.INSTANCE as
                        setMinRemoteProtobufVersion<Any?>, this as checkDeviceLocationSettings<Any>)
                // Any value other than COROUTINE_SUSPENDED means the call finished at once, so the
                // block completes with Unit.
                if (o != COROUTINE_SUSPENDED)
                    return Unit
                else return COROUTINE_SUSPENDED
            }

            1 -> {
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                } else {
                    return Unit
                }
            }
        }
        // Reached only when label is neither 0 nor 1.
        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
    }

    /**
     * Each call builds a new instance sharing only model, so label starts again at 0.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return LutQamViewModelCoroutine(model, completion as checkDeviceLocationSettings<Any?>) as checkDeviceLocationSettings<Unit>
    }

    private fun runCoroutine(
        scope: CoroutineScope,
        completion: checkDeviceLocationSettings<in Unit>
    ): Any? = (create(scope, completion) as LutQamViewModelCoroutine).invokeSuspend(Unit)

    override fun invoke(scope: Any?, complete: Any?): Any? {
        return runCoroutine(scope as CoroutineScope, complete as checkDeviceLocationSettings<Unit>)
    }
}
