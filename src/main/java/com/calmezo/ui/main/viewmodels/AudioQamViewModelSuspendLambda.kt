/*
 * Runs a one-shot suspend-style block that resets the view model's subscription for a given QAM
 * source. create makes a new instance that stores the source in result and keeps the completion.
 * invoke casts its two arguments and goes through collect, which creates that instance and runs
 * invokeSuspend at once. invokeSuspend throws a failure result first, then always unsubscribes and
 * subscribes again only for AUDIO.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.main.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import common.QamType as onSeekMapFound

internal class AudioQamViewModelSuspendLambda internal constructor(
    private val viewModel: AudioQamViewModel,
    maximum: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, maximum), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var savedLabel = 0

    /**
     * Holds the source passed to create, not the resume value, and invokeSuspend reads it back as
     * the QAM type.
     */
    private var result: Any? = null
    override fun create(notifier: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // A new instance per call gives each invocation its own stored source; notifier is set
        // only after construction.
        val n = AudioQamViewModelSuspendLambda(viewModel, completion as checkDeviceLocationSettings<Any?>)
        n.result = notifier
        return n
    }

    override fun invoke(value: Any?, result: Any?): Any? {
        return collect(value as onSeekMapFound, result as checkDeviceLocationSettings<in Unit>)
    }

    override fun invokeSuspend(result: Any?): Any {
        // A getIterator.TargetApi result has its exception thrown before unsubscribe, so the
        // subscription is left as it was.
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException
        val release = this.result as onSeekMapFound
        // Runs for every source, so a non-AUDIO value leaves the view model unsubscribed.
        viewModel.unsubscribe()
        // Only the audio source subscribes again.
        if (release == onSeekMapFound.AUDIO) {
            viewModel.subscribe()
        }
        return Unit
    }

    /**
     * The body runs at once on the new instance and always returns Unit, so this call finishes
     * without suspending.
     */
    private fun collect(value: onSeekMapFound, completion: checkDeviceLocationSettings<in Unit>) =
        (create(value, completion) as AudioQamViewModelSuspendLambda).invokeSuspend(Unit)
}
