/*
 * Bundles an activity and a fragment name into a coroutine-body object. When the body runs, it
 * rethrows a failed result, or else passes both values to RecordedClips.TargetApi and finishes
 * with Unit. invoke uses create to build a fresh instance bound to the given completion, then runs
 * that instance's body right away.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.ui.player

import com.calmezo.activity.CalmezoActivity

import kotlinx.coroutines.CoroutineScope

import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.RecordedClips

class PlayerFragmentViewModelLauncher(private val activity: CalmezoActivity, private val fragmentName: String, completion: checkDeviceLocationSettings<PlayerFragmentViewModelLauncher>?) : getDisplayCutoutList<Unit>(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    /**
     * There is no suspension point here, so the body runs to its end in one pass and returns Unit.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException;
        }
        RecordedClips.TargetApi(activity,fragmentName)
        return Unit
    }

    override fun create(result: Any?, completion: checkDeviceLocationSettings<*>?): checkDeviceLocationSettings<Unit> {
        @Suppress("UNCHECKED_CAST")
        return PlayerFragmentViewModelLauncher(activity, fragmentName, completion as checkDeviceLocationSettings<PlayerFragmentViewModelLauncher>?)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be null or a CoroutineScope, or the cast throws ClassCastException, although
        // create ignores it. Because Unit is passed, the failure check never fires on this path.
        return (create(p1 as CoroutineScope?, p2 as checkDeviceLocationSettings<*>?) as PlayerFragmentViewModelLauncher).invokeSuspend(Unit)
    }
}
