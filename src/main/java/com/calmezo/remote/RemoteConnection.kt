package com.calmezo.remote

import android.content.Context

import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.ExposureFeature
import com.calmezo.features.RemoteFeature
import com.calmezo.features.ReticlesFeature

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import o.AdjustTestOptions

open class RemoteConnection {

    private fun sendCurrentSettings(scope: CoroutineScope, context: Context?) {
        scope.launch {
            // Context must be a non-null CalmezoActivity; otherwise the coroutine fails before
            // anything is sent.
            val settings = AdjustTestOptions.createSettingsJson(
                context!!,
                (context as CalmezoActivity).getBandwidthStatistic()
            )
            // Settings JSON is pretty-printed with a two-space indent.
            val outcome = settings.toString(2)
            // Nothing to send without a connected peer
            val value = remoteCameraPeer ?: return@launch
            // Send Current Values
            value.setPrimaryReticle(ReticlesFeature.getPrimaryReticle().liveData().value)
            value.setSecondaryReticle(ReticlesFeature.getSecondaryReticle().liveData().value)
            value.setReticleEnabled(ReticlesFeature.getPrimaryReticle().isEnabled())
            value.setExposureConfig(ExposureFeature.getExposureConfig())
            value.setReticleShown(ReticlesFeature.getPrimaryReticle().isEnabled())
            value.applyValues()
            // Send Settings
            value.sendSettings(outcome, getLutList())
            sendFunctionData()
            // The sent flag is raised only 300 ms after the function data goes out, and never when
            // no peer is connected.
            delay(300)
            RemoteFeature.setSettingsSent(true)
        }
    }
}
