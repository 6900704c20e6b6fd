/*
 * Runs a suspendable block for a RemoteControlFragment that pairs the flow returned by
 * MediaCodecVideoRenderer.getArrayClass() with a CreateSpecializedTypeReferenceCollector bound to
 * the same fragment, then passes them through a chain of calls that may suspend. invoke builds a
 * fresh instance with create and starts it through invokeSuspend. The label field carries progress
 * between runs, so a resumption after suspension does not rebuild the chain.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main

import kotlinx.coroutines.CoroutineScope
import o.MediaCodecVideoRenderer
import o.`FREventOuterClass$FREvent$EventType$EventTypeVerifier`
import o.checkDeviceLocationSettings
import o.clearRemoteLibraryVersion
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

internal class CreateSpecializedTypeReference(
    private val fragment: RemoteControlFragment,
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    // 0 = not started, 1 = suspended in the flow collection
    private var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // A getIterator.TargetApi result means the resumption carries a failure, so its
                // ServiceStartNotAllowedException is rethrown before any work starts.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
                val flow = MediaCodecVideoRenderer.getArrayClass() as `FREventOuterClass$FREvent$EventType$EventTypeVerifier`<Any?>
                val action = CreateSpecializedTypeReferenceCollector(fragment, null)
                // The label is set before the call because, if the call suspends, the later resume
                // must enter branch 1 instead of rebuilding the chain.
                label = 1
                // Returning COROUTINE_SUSPENDED tells the caller to wait for a later
                // invokeSuspend; any other result falls through to Unit.
                if (clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(flow, action)).TargetApi(setDeviceSingleCmd.INSTANCE, this) === suspended) {
                    return suspended
                }
            }
            1 -> {
                // On resumption, only a failure result needs handling, by rethrowing it; any other
                // value completes the block with Unit.
                if (result is getIterator.TargetApi) {
                    throw result.ServiceStartNotAllowedException
                }
            }
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }

    /**
     * The value argument is ignored; only the fragment carries over, so the new instance starts at
     * label 0.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        @Suppress("UNCHECKED_CAST")
        return CreateSpecializedTypeReference(fragment, completion as checkDeviceLocationSettings<Any?>)
    }

    /**
     * Every call runs on its own fresh instance, so label state never carries over between
     * launches.
     */
    override fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(p1, p2) as CreateSpecializedTypeReference).invokeSuspend(Unit)
    }
}
