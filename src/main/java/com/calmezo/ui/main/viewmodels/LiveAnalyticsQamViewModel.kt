package com.calmezo.ui.main.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.qam.model.LiveAnalyticsQamModel
import core.CrisperManager
import core.LiveAnalyticsManager
import core.RamenWrapper
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import o.TargetApi
import o.clearRemoteLibraryVersion
import o.setDeviceSingleCmd
import o.setRemoteProtobufVersion

/**
 * The live analytics QAM on the camera phone: the slider follows the live analytics mode of
 * [LiveAnalyticsManager], and a picked position selects it.
 */
class LiveAnalyticsQamViewModel @Inject constructor(
    val ramen: RamenWrapper,
    private val crisper: CrisperManager,
    private val liveAnalyticsManager: LiveAnalyticsManager
) : LiveAnalyticsQamModel() {

    companion object {
        /** The id under which the monetisation client lists this QAM as Pro-only. */
        const val PRO_FEATURE_ID = "live_analytics_qam"
    }

    private var subscription: Job? = null

    init {
        subscribe()
        viewModelScope.launch {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(ramen.isPremiumUser(), ProLabelsRefresher(this@LiveAnalyticsQamViewModel, null))
            ).TargetApi(setDeviceSingleCmd)
        }
    }

    override fun onAnalyticsIndexChanged(position: Int) {
        super.onAnalyticsIndexChanged(position)
        liveAnalyticsManager.setLiveAnalyticsIndex(position)
    }

    /** Pro labels show only to users without Pro, when this QAM is listed as Pro-only. */
    fun refreshProLabelsVisibility(proFeatures: List<String>, isPremiumUser: Boolean) {
        isLiveAnalyticsQamProFeature.setValue(!isPremiumUser && proFeatures.contains(PRO_FEATURE_ID))
    }

    /** Follows the manager's mode, once however often it is called. */
    fun subscribe() {
        if (subscription == null) {
            subscription = viewModelScope.launch {
                clearRemoteLibraryVersion.value(
                    setRemoteProtobufVersion.value(liveAnalyticsManager.liveAnalyticsIndex(), ForegroundIndexCollector(this@LiveAnalyticsQamViewModel, null))
                ).TargetApi(setDeviceSingleCmd)
            }
        }
    }

    fun unsubscribe() {
        subscription?.cancel()
        subscription = null
    }
}
