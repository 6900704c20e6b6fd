/*
 * Refreshes the view model's pro-label visibility for one Boolean flag. invoke calls create to
 * build a fresh instance holding the flag and the given completion, then runs invokeSuspend on
 * that copy with Unit. invokeSuspend throws first if it is handed a failure result.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.settings.viewmodels

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

@Suppress("UNCHECKED_CAST")
internal class AudioPanelViewModelRefresh(
    private val viewModel: AudioPanelViewModel,
    completion: checkDeviceLocationSettings<in AudioPanelViewModelRefresh>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<Boolean, checkDeviceLocationSettings<in Unit>, Any?> {
    /**
     * Only create sets this, on the copy it builds, so an instance from the constructor alone
     * keeps false.
     */
    private var newValue: Boolean = false

    public override fun create(input: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        val audioPanelViewModelRefresh = AudioPanelViewModelRefresh(viewModel, completion as checkDeviceLocationSettings<in AudioPanelViewModelRefresh>)
        // input must be a Boolean, or this cast throws ClassCastException.
        audioPanelViewModelRefresh.newValue = input as Boolean
        return audioPanelViewModelRefresh
    }

    /**
     * Creates a fresh instance for this flag and runs its body at once, passing Unit as
     * the result.
     */
    public override fun invoke(flag: Boolean, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(flag, completion) as AudioPanelViewModelRefresh).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(result: Any?): Any? {
        // A result of this type carries a throwable, which is thrown here in place of doing the
        // refresh.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        viewModel.refreshProLabelsVisibility(viewModel.ramen.proFeatures(), newValue)
        return Unit
    }
}
