package com.calmezo.remote.ui.main.viewmodels

import kotlinx.coroutines.CoroutineScope
import o.FREventOuterClass.FREvent.EventType.EventTypeVerifier
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

/**
 * Coroutine body that transforms the imaging manager's flow with [ViewModelCoroutineBlock]
 * and collects the result with [setDeviceSingleCmd].
 */
internal class ViewModelCoroutine(private val model: RemoteControlFragmentViewModel) {

    suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws ClassCastException when the imaging manager's flow is not an
        // EventTypeVerifier, so nothing gets transformed or collected.
        val coroutine = model.imagingManager.flow() as EventTypeVerifier
        clearRemoteLibraryVersion.value(setRemoteProtobufVersion.value(coroutine, ViewModelCoroutineBlock(model)))
            .TargetApi(setDeviceSingleCmd)
    }

}
