/*
 * On the OPEN sync task, reads the current camera's tonemap level and launches a
 * TonemapFeatureBlock for it unless the tools already report that level.
 */
package com.calmezo.features

import com.calmezo.camera.CameraManager
import common.SyncTask
import kotlinx.coroutines.launch

internal object TonemapFeature2 : (SyncTask?) -> Unit {

    override fun invoke(taskId: SyncTask?) {
        if (taskId != SyncTask.OPEN) return
        val orientation = CameraManager.currentCamera().tonemapLevel()
        val storageReceiverTonemapManager = TonemapFeature.tools()
        // Nothing to apply when the tools already use the camera's level
        if (storageReceiverTonemapManager?.level() == orientation) return
        // If tools() is null, the check above fails for any non-null level, so the block still
        // launches.
        TonemapFeature.scope().launch(TonemapFeature.handler(), block = TonemapFeatureBlock(orientation))
    }

}
