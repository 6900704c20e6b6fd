package com.calmezo.ui.settings.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calmezo.persistence.PropertyLiveData
import com.calmezo.persistence.PropertyManager
import com.prirevex.alpha.R
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import o.BandwidthStatistic

/**
 * The cloud upload panel of this device: the proxy quality, which clips upload on their own and
 * whether mobile data may be used, with the same entries as the remote panel sends to it; the
 * screen is asked to start the log-in through [launchRequestFlow].
 */
class FrameIoViewModel(
    val app: Application,
    val ramen: BandwidthStatistic,
    private val auxiliaryDispatcher: CoroutineDispatcher,
    private val dispatcher: CoroutineDispatcher,
) : AndroidViewModel(app) {

    /** What the screen is asked to do: nothing, start the log-in, or take back a request. */
    enum class LaunchRequest { NONE, LOG_IN, RESET }

    /** proxyQualityIndex selects from this list, so 0 means "720". */
    val proxyQualities = listOf("720", "1080 LQ", "1080 HQ")
    val autoUploadEntries = listOf(
        app.getString(R.string.settings_frame_io_setting_auto_upload_disabled),
        app.getString(R.string.settings_frame_io_setting_auto_upload_new_items),
        app.getString(R.string.settings_frame_io_setting_auto_upload_all)
    )

    val proxyQualityIndexLd = MutableLiveData(proxyQualitySetting.value ?: 0)
    val autoUploadLd = MutableLiveData(autoUploadSetting.value ?: 1)
    val cellDataUsageLd = MutableLiveData(cellDataUsageSetting.value == true)

    private val _launchRequestFlow = MutableStateFlow(LaunchRequest.NONE)
    val launchRequestFlow: StateFlow<LaunchRequest> = _launchRequestFlow

    fun emitLaunchRequest(request: LaunchRequest) {
        _launchRequestFlow.value = request
    }

    fun onProxyQualityClicked(proxyQualityIndex: Int) {
        proxyQualitySetting.postValue(proxyQualityIndex)
        proxyQualityIndexLd.value = proxyQualityIndex
    }

    fun onAutoUploadChanged(autoUploadIndex: Int) {
        autoUploadSetting.postValue(autoUploadIndex)
        autoUploadLd.value = autoUploadIndex
    }

    fun onCellDataUsageChanged(isCellDataUsageEnabled: Boolean) {
        cellDataUsageSetting.postValue(isCellDataUsageEnabled)
        cellDataUsageLd.value = isCellDataUsageEnabled
    }

    companion object {
        /** The companion, which the graph (app/AppComponent.java) reads before it builds the model. */
        @JvmField
        val staticMarker: Any = this

        private val proxyQualitySetting = PropertyLiveData("frame_io_proxy_quality", 0)
        private val autoUploadSetting = PropertyLiveData("frame_io_auto_upload", 1)
        private val cellDataUsageSetting = PropertyLiveData("frame_io_cell_data_usage", false)

        init {
            val manager = PropertyManager.getInstance()
            listOf(proxyQualitySetting, autoUploadSetting, cellDataUsageSetting).forEach { manager.register(it) }
        }
    }
}
