/*
 * Backs the remote QAM model: at construction it starts watching pro-feature data from ramen, and
 * each update of the feature list and premium flag recomputes whether the remote-control and
 * satellite-camera pro labels show. Pro-feature clicks are logged through crisper. Disconnecting
 * clears the RemoteFeature role flags, logs the role and soft-disconnects all remote services on
 * an IO scope.
 */
package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.RemoteQamModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch
import core.RamenWrapper as BandwidthStatistic
import core.CrisperManager as EventLogger
import o.ProFeatureClickedEvent
import o.TargetApi
import o.V8ValueWeakSet
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion
import org.json.JSONObject
import androidx.lifecycle.ViewModel
import com.calmezo.features.RemoteFeature
import com.calmezo.firebase.CalmezoAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import shared.RemoteServicesObject

class RemoteQamViewModel @V8ValueWeakSet constructor(
    internal val ramen: BandwidthStatistic,
    private val crisper: EventLogger,
    private val defaultDispatcher: CoroutineDispatcher
) : RemoteQamModel() {

    init {
        // Runs from init, so label updates start as soon as the view model exists and end when
        // viewModelScope is cancelled.
        observeIsPremiumUser()
    }

    //region Remote QAM Model
    override fun onRemoteControlClicked() {
        viewModelScope.launch(defaultDispatcher) { }
    }

    override fun onSatelliteCameraClicked() {
        viewModelScope.launch(defaultDispatcher) { }
    }

    override fun onProFeatureClicked(proFeature: String) {
        viewModelScope.launch {
            // Runs on viewModelScope's own dispatcher rather than defaultDispatcher; the event
            // carries the clicked feature id, with an empty JSONObject as extra data.
            crisper.logEvent(ProFeatureClickedEvent(proFeature), JSONObject())
        }
    }
    //endregion

    private fun observeIsPremiumUser() {
        viewModelScope.launch {
            // Each pair from ramen.observeProFeatures() is destructured into the feature id list
            // and premium flag, then passed to refreshProLabelsVisibility.
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(ramen.observeProFeatures()) { (proFeatures, isPremiumUser) ->
                    refreshProLabelsVisibility(proFeatures, isPremiumUser)
                }
            ).TargetApi(setDeviceSingleCmd)
        }
    }

    // Pro labels are only shown to non-premium users, for features marked as pro.
    private fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        // Example: a non-premium user whose list holds the remote-control id gets true; a premium
        // user gets false whatever the list holds.
        isRemoteQamRemoteControlProFeature().ServiceStartNotAllowedException(
            !isPremiumUser && proFeatures.contains(RemoteQamModel.ProFeature.REMOTE_QAM_REMOTE_CONTROL.id)
        )

        // Computed independently of the remote-control label, so each label depends only on
        // whether its own id is in the list.
        isRemoteQamSatelliteCameraProFeature().ServiceStartNotAllowedException(
            !isPremiumUser && proFeatures.contains(
                RemoteQamModel.ProFeature.REMOTE_QAM_SATELLITE_CAMERA.id
            )
        )
    }

  fun onDisconnectRemoteDevice() {
    // A fresh IO scope, not viewModelScope, so this disconnect keeps running even if the view
    // model is cleared meanwhile.
    CoroutineScope(Dispatchers.IO).launch {
      // Both flags are cleared before the role is logged.
      RemoteFeature.isHost = false
      RemoteFeature.isClient = false
      CalmezoAnalytics.logRemoteRoleChanged(RemoteFeature.mRole)
      RemoteServicesObject.softDisconnectAll()
    }
  }
}
