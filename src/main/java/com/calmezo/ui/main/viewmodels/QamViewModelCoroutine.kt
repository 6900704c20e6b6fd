/*
 * Runs a one-step coroutine that asks the QamViewModel to request the QAM of the held type. invoke
 * casts its arguments to a scope and continuation. create then builds a fresh instance carrying
 * the same view model and type. invokeSuspend on that copy either rethrows a failure result or
 * calls requestQam and finishes with Unit. The body has no suspension point, so the whole
 * coroutine completes in that single step.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.QamType as onSeekMapFound

class QamViewModelCoroutine(private val qamViewModel: QamViewModel, private val lerpResult: onSeekMapFound, kPrepareRecording: checkDeviceLocationSettings<Any?>?) : getDisplayCutoutList(2, kPrepareRecording), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    override
    fun invokeSuspend(result: Any?): Any? {
        // A failure result carries the exception to rethrow.
        if (result !is getIterator.TargetApi) {
            // Reached only for a non-failure result, so requestQam is never called when the
            // coroutine resumes with an exception.
            qamViewModel.requestQam(lerpResult)
            return Unit
        } else throw result.ServiceStartNotAllowedException
    }

    override
    fun create(value: Any?, kRecording: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        // The value argument is ignored, so copies differ only in their continuation.
        return QamViewModelCoroutine(qamViewModel, lerpResult, kRecording as checkDeviceLocationSettings<Any?>?)
    }

    override
    fun invoke(kProcessOrientationEvents: Any?, kPrepareRecording: Any?): Any? {
        // Unchecked casts mean a wrong argument type fails here with ClassCastException before any
        // work runs.
        return runCoroutine(kProcessOrientationEvents as CoroutineScope, kPrepareRecording as checkDeviceLocationSettings<*>)
    }

    private
    fun runCoroutine(
        kProcessOrientationEvents: CoroutineScope,
        kPrepareRecording: checkDeviceLocationSettings<*>): Any? {
        // Each run works on a fresh copy from create, with Unit as its first resume
        // value.
        return (create(kProcessOrientationEvents, kPrepareRecording) as QamViewModelCoroutine).invokeSuspend(Unit)
    }
}
