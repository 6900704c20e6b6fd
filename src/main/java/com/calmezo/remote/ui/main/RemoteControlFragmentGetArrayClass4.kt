package com.calmezo.remote.ui.main

import com.calmezo.features.RemoteFeature
import kotlinx.coroutines.CoroutineScope
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

/**
 * Fits any parameter typed as a suspend block taking a CoroutineScope, and keeps the fragment
 * referenced for as long as it runs.
 */
internal class RemoteControlFragmentGetArrayClass4(
    private val fragment: RemoteControlFragment
) : suspend (CoroutineScope) -> Unit {

    // Passes every update of the remote feature to the fragment and collects the flow until it ends.
    override suspend fun invoke(scope: CoroutineScope) {
        val verifier = RemoteFeature.updates()
        val withAction = setRemoteProtobufVersion.value(verifier, RemoteControlFragmentGetArrayClass43(fragment, null))
        clearRemoteLibraryVersion.value(withAction).TargetApi(setDeviceSingleCmd.INSTANCE)
    }
}
