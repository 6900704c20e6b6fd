/*
 * Holds the observable state of an upload-settings screen and pushes the user's changes to the
 * active remote session. checkCurrentStatus copies the stored values from SettingsData into the
 * LiveData-backed properties. The change handlers update the local value first and then forward it
 * to RemoteData.session() when a session exists. Auto-upload and cell-data changes are applied
 * only while logged in, but proxy quality is not gated.
 */
package com.calmezo.remote.ui.settings.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.calmezo.remote.R
import com.calmezo.remote.RemoteData
import com.calmezo.remote.SettingsData
import common.LiveDataDelegate

class FrameIoViewModel(val app: Application) : AndroidViewModel(app) {

    val logInStateLd = LiveDataDelegate(false)

    val accountLd = LiveDataDelegate("")
    val projectLd = LiveDataDelegate("")
    val proxyQualityIndexLd = LiveDataDelegate(0)
    val autoUploadLd = LiveDataDelegate(1)
    val cellDataUsageLd = LiveDataDelegate(false)
    /**
     * proxyQualityIndex selects from this list; for example, 1 picks "1080 LQ".
     */
    val proxyQualities = listOf("720", "1080 LQ", "1080 HQ")
    /**
     * The order matches autoUploadIndex values 0 to 2, so the default of 1 in autoUploadLd means
     * new items.
     */
    val autoUploadEntries = listOf(
        app.getString(R.string.settings_frame_io_setting_auto_upload_disabled),
        app.getString(R.string.settings_frame_io_setting_auto_upload_new_items),
        app.getString(R.string.settings_frame_io_setting_auto_upload_all)
    )

    // Properties backed by the LiveData above
    var isLoggedIn by logInStateLd
    private var proxyQualityIndex by proxyQualityIndexLd
    var autoUploadIndex by autoUploadLd
    private var isCellDataUsageEnabled by cellDataUsageLd

    /**
     * Overwrites every local value with the stored SettingsData value, discarding earlier local
     * edits.
     */
    fun checkCurrentStatus() {
        isLoggedIn = SettingsData.frameIoLoggedIn
        accountLd.TargetApi(SettingsData.frameIoAccount)
        projectLd.TargetApi(SettingsData.frameIoProject)
        autoUploadIndex = SettingsData.frameIoAutoUploadIndex
        proxyQualityIndex = SettingsData.frameIoProxyQualityIndex
        isCellDataUsageEnabled = SettingsData.frameIoCellDataUsage
    }

    fun onProxyQualityClicked(proxyQualityIndex: Int) {
        this.proxyQualityIndex = proxyQualityIndex
        // With no session, the local index still changes but nothing is sent.
        RemoteData.session()?.setProxyQuality(proxyQualityIndex)
    }

    fun onAutoUploadChanged(autoUploadIndex: Int) {
        // While logged out, the change is dropped, so observers keep the previous index.
        if (isLoggedIn) {
            this.autoUploadIndex = autoUploadIndex
            RemoteData.session()?.setAutoUpload(autoUploadIndex)
        }
    }

    fun onCellDataUsageChanged(isCellDataUsageEnabled: Boolean) {
        if (isLoggedIn) {
            this.isCellDataUsageEnabled = isCellDataUsageEnabled
            RemoteData.session()?.setCellDataUsage(isCellDataUsageEnabled)
        }
    }
}
