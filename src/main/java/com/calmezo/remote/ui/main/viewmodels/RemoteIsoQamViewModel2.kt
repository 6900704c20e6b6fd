/*
 * Each invoke returns a new CameraInfoObserver bound to the shared RemoteIsoQamViewModel. The
 * static update entry point passes camera info to onCameraInfo, which may refresh the model's ISO
 * presets.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.SettingsData
import support.CameraInfoObserver
import support.Lambda0
import support.Producer
import androidx.lifecycle.Observer as ValueObserver

class RemoteIsoQamViewModel2(private val model: RemoteIsoQamViewModel) :
    Lambda0(0), Producer<ValueObserver<CameraInfoOuterClass.CameraInfo>> {
    override fun invoke(): ValueObserver<CameraInfoOuterClass.CameraInfo> =
        CameraInfoObserver(model)

    companion object {
        // Refreshes the ISO presets whenever new camera info arrives, if the setting allows it.
        private fun onCameraInfo(model: RemoteIsoQamViewModel, info: CameraInfoOuterClass.CameraInfo) {
            // Only the global SettingsData.isEnabled flag decides whether presets are recomputed.
            // When it is false, incoming camera info leaves the presets as they were.
            if (SettingsData.isEnabled) {
                model.updateIsoPresetValues()
            }
        }
        // @JvmStatic exposes update as a static method on RemoteIsoQamViewModel2, so Java callers
        // can reach it without going through the Companion reference.
        @JvmStatic
        fun update(model: RemoteIsoQamViewModel, info: CameraInfoOuterClass.CameraInfo) {
            onCameraInfo(model, info)
        }
    }
}
