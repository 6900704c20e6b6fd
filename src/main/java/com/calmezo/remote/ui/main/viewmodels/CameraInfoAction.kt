/*
 * Acts as a factory with no arguments whose invoke hands back, through createDispatcher, a
 * CameraInfoDispatcher bound to the given view model and typed as getCurrentAdIndexInAdGroup of
 * CameraInfo. The companion's handleCameraInfo asks the model to refresh its shutter preset
 * values, but only when ExposureFeature.type is true.
 */
package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass
import com.calmezo.remote.features.ExposureFeature
import o.CameraInfoDispatcher
import o.getCurrentAdIndexInAdGroup

internal class CameraInfoAction(private val model: RemoteShutterQamViewModel): () -> getCurrentAdIndexInAdGroup<CameraInfoOuterClass.CameraInfo> {
    companion object {

        fun handleCameraInfo(model: RemoteShutterQamViewModel, incoming: CameraInfoOuterClass.CameraInfo) { val exposureFeature = ExposureFeature

            // When the flag is false nothing is called, so the model's presets stay as they were.
            if(exposureFeature.type){
                model.updateShutterPresetValues()
            }
        }
    }

    override fun invoke(): getCurrentAdIndexInAdGroup<CameraInfoOuterClass.CameraInfo> {
        return createDispatcher()
    }

    fun createDispatcher() : getCurrentAdIndexInAdGroup<CameraInfoOuterClass.CameraInfo> {
        return CameraInfoDispatcher(model)
    }
}
