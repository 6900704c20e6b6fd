/*
 * Sends each remote reset-camera request to SettingsResultHandler, which acts only on true.
 */
package o

import com.calmezo.ui.remote.RemoteFragmentViewModel

suspend fun collectResetCameraSettingsRequests(targetViewModel: RemoteFragmentViewModel) {
    targetViewModel.getRemoteRequestResetCameraSettingsFlow().collect(SettingsResultHandler)
}
