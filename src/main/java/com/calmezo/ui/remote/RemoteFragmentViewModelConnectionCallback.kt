/*
 * Forwards remote connection events to a RemoteFragmentViewModel: a connect or disconnect launches
 * a coroutine in the view model's scope on its default dispatcher, running RemoteApi or RemoteLint
 * respectively, while a remote request goes straight to CameraManager.
 */
package com.calmezo.ui.remote

import com.calmezo.camera.CameraManager
import com.calmezo.remote.RemoteConnection

import shared.CoroutineLaunchers
import shared.RequestSource
import shared.ViewModelScopes

class RemoteFragmentViewModelConnectionCallback(
    private val value: RemoteFragmentViewModel,
) : RemoteConnection.Listener {

    override fun onDisconnected() {
        // Mask 2 leaves the start mode at its default.
        CoroutineLaunchers.launchDefault(
            ViewModelScopes.scopeOf(value),
            value.defaultDispatcher,
            null,
            RemoteLint(value, null),
            2,
        )
    }

    override fun onConnected() {
        // Mask 2 leaves the start mode at its default.
        CoroutineLaunchers.launchDefault(
            ViewModelScopes.scopeOf(value),
            value.defaultDispatcher,
            null,
            RemoteApi(value, null),
            2,
        )
    }

    /**
     * Unlike the two connection callbacks, this launches no coroutine and runs on the caller's
     * thread, tagging the request with REMOTE_REQUEST as its source.
     */
    override fun onRemoteRequest() {
        CameraManager.handleRequest(RequestSource.REMOTE_REQUEST)
    }
}
