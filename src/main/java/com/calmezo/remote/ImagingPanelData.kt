/*
 * Applies imaging-panel messages to the imaging settings and keeps a few panel-derived flags that
 * Java reads as static members. update either runs a full pass or a partial pass. The full pass
 * forwards the panel to ImagingSettingsManager, refreshes the cinematographer, white balance,
 * color behavior and tone map state, and then switches the navigator page. The partial pass
 * handles one section only. updateAwbBundle is a separate entry that builds an auto white balance
 * feature without touching the flags here.
 */
package com.calmezo.remote

import com.calmezo.features.TonemapFeature
import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.protobuf.communication.imagingpanel.ImagingPanelOuterClass.ImagingPanel
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.AwbBundle
import common.ImagingPanelDataInterface
import common.ImagingPanelNavigator
import common.ImagingSettingsManager
import common.ObservableDelegates.ValueDelegate
import androidx.lifecycle.MutableLiveData as ValueLiveData
import common.whiteBalanceModeOf
import common.whiteBalanceStateOf

/**
 * Transfers a received [ImagingPanel] to the imaging settings.
 */
object ImagingPanelData : ImagingPanelDataInterface {

    /** Holds the state behind [dynamicToneMapping]. */
    @JvmField
    val dynamicToneMappingDelegate = ValueDelegate(false)

    /**
     * Reads and writes go through dynamicToneMappingDelegate, so the value starts false and is
     * stored in that delegate.
     */
    @JvmStatic
    var dynamicToneMapping: Boolean by dynamicToneMappingDelegate

    @JvmField
    val isPreviewActive = ValueLiveData(false)

    /**
     * Changed only by updateCinematographerKit, which runs only for a complete panel, so partial
     * updates leave it unchanged.
     */
    @JvmStatic
    var supportsCinematographerMode = false
        private set

    @JvmStatic
    var toneMapCurveSupported = false
        private set

    /**
     * Starts true and keeps that value until the first tone map update copies it from the device
     * info.
     */
    @JvmStatic
    var toneMapSupportedIn10Bit = true
        private set

    /**
     * Updates the internal feature model information from the provided [panel].
     *
     * @param panel The [ImagingPanel] data to update the internal feature model from.
     */
    fun update(panel: ImagingPanel) {
        // A complete panel updates every section and restores the selected tab,
        // otherwise only the first present section is applied.
        if (panel.hasColorBehaviorPanel()
            && panel.hasWhiteBalancePanel()
            && panel.hasToneMapPanel()
            && panel.hasLutPanel()
            && panel.hasFilters()
        ) {
            ImagingSettingsManager.updatePanel(panel)
            updateCinematographerKit(panel)
            // ImagingSettingsManager.updatePanel gets the same panel here and in the next two
            // calls, so a complete panel reaches it four times, after the cinematographer flag is
            // set.
            updateWhiteBalance(panel)
            updateColorBehavior(panel)
            updateToneMap(panel)
            val selectedTab = panel.selectedTab ?: return
            ImagingPanelNavigator.showPage(
                when (selectedTab) {
                    ImagingPanel.Tab.FILTERS -> ImagingPanelNavigator.Page.FILM
                    ImagingPanel.Tab.TONE_MAP_AND_COLOR_BEHAVIOR -> ImagingPanelNavigator.Page.TONE_COLOR
                    ImagingPanel.Tab.LUTS -> ImagingPanelNavigator.Page.LUT
                    ImagingPanel.Tab.WHITE_BALANCE -> ImagingPanelNavigator.Page.WB
                    // An unrecognized tab shows the current page again, so the navigator stays
                    // where it is.
                    ImagingPanel.Tab.UNRECOGNIZED -> ImagingPanelNavigator.currentPage()
                }
            )
            return
        }

        when {
            // Only the first matching branch runs, in the order white balance, tone map, LUT,
            // filters. A panel with tone map and LUT but no filters updates only the tone map, and
            // a panel with only color behavior changes nothing.
            panel.hasWhiteBalancePanel() -> updateWhiteBalance(panel)
            panel.hasToneMapPanel() -> updateToneMap(panel)
            panel.hasLutPanel() -> updateLut(panel)
            panel.hasFilters() -> updateFilters(panel)
        }
    }

    private fun updateCinematographerKit(panel: ImagingPanel) {
        panel.hasCinematographerKit
        supportsCinematographerMode = panel.isCinematographerKitSupported
        panel.isCinematographerKitAvailable
    }

    private fun updateWhiteBalance(panel: ImagingPanel) {
        ImagingSettingsManager.updatePanel(panel)
    }

    private fun updateColorBehavior(panel: ImagingPanel) {
        val colorBehaviorPanel = panel.colorBehaviorPanel
        isPreviewActive.TargetApi(colorBehaviorPanel.isPreviewActive)
        ImagingSettingsManager.updatePanel(panel)
    }

    private fun updateToneMap(panel: ImagingPanel) {
        val tonemap = panel.toneMapPanel

        ImagingSettingsManager.updatePanel(panel)

        // Dynamic tone mapping property
        dynamicToneMapping = when (TonemapFeature.isDynamicToneMappingSupported()) {
            // The panel's value is used only when the device supports dynamic tone mapping;
            // otherwise the flag is forced to false whatever the panel sends.
            true -> tonemap.dynamicToneMapping
            false -> false
        }

        // These support flags come from the camera and device info, not the panel, so they are
        // refreshed only when a tone map update runs.
        toneMapCurveSupported = SettingsData.cameraInfo().toneMapCurveSupported
        SettingsData.cameraInfo().toneMapSupported

        toneMapSupportedIn10Bit = SettingsData.deviceInfo().toneMapSupportedIn10Bit
    }

    private fun updateLut(panel: ImagingPanel) {
        ImagingSettingsManager.updatePanel(panel)
    }

    private fun updateFilters(panel: ImagingPanel) {
        ImagingSettingsManager.updatePanel(panel)
    }

    /**
     * Converts the data of an [AwbBundle] into a white balance feature and hands it
     * to the imaging settings, independent from all other panel data.
     *
     * @param newAwbBundle
     * The [AwbBundle] to apply.
     */
    @JvmStatic
    fun updateAwbBundle(newAwbBundle: AwbBundle) {
        val newMode = whiteBalanceModeOf(newAwbBundle.mode)
        val newState = whiteBalanceStateOf(newAwbBundle.state)
        val autolock = newAwbBundle.autolock
        // Only auto white balance is built here, from the converted mode and state plus the
        // bundle's autolock flag.
        val newWhiteBalanceFeature = WhiteBalanceFeature.AutoWhiteBalance(newMode, newState, autolock)

        ImagingSettingsManager.updateWhiteBalance(newWhiteBalanceFeature)
    }
}
