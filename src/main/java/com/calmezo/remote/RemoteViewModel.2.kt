package com.calmezo.remote

import common.RemoteAccessHandler
import common.RemoteAccessState
import kotlinx.coroutines.CoroutineScope

internal class RemoteViewModel {
    class RemoteAccess {
        /**
         * Implements a suspend function type so the task can be run like a lambda; the scope
         * argument is never used.
         */
        internal class RemoteAccessTask internal constructor(private val state: RemoteAccessState) : suspend (CoroutineScope) -> Unit {

            override suspend fun invoke(scope: CoroutineScope) {
                RemoteAccessHandler.handle(state)
            }
        }

        class Permissions {
            // Forwards connection permission requests to the view model.
            class PermissionCallback internal constructor(private val viewModel: RemoteViewModel) : RemoteConnection.PermissionRequestListener {

                /**
                 * The callback is passed on unchanged, so answering it is left to
                 * checkRemoteDeviceConnectionPermission.
                 */
                override fun onPermissionRequest(deviceName: String, roomName: String, port: Int, callback: (Boolean) -> Unit) {
                    viewModel.checkRemoteDeviceConnectionPermission(deviceName, roomName, port, callback)
                }
            }
        }
    }
}
