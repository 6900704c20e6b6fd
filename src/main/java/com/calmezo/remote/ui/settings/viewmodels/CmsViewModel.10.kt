package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.RemoteData
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.features.Storage
import common.ChoiceDialogData

class CmsViewModel : CmsModel() {

    private var originalStorageLocation: String? = null

    private var originalFileSizeLimited = false

    override fun onCameraIdClicked() {
        // Single-choice dialog with the current camera id preselected.
        val selectedIndex = NamingConvention.cameraIdOptions().indexOf(NamingConvention.cameraId())
        // indexOf yields -1 when the current id is not among the options.
        setDialog(CmsModel.Dialog.Choice(ChoiceDialogData(2132017363, selectedIndex, NamingConvention.cameraIdOptions())))
    }

    override fun onCameraIdChanged(cameraId: String) {
        NamingConvention.setCameraId(cameraId)
        closeDialog()
    }

    override fun onReelChanged(reel: String) {
        try {
            val reelInt = Integer.parseInt(reel)
            val clamped: Int? = NamingConvention.reelRange().clamp(reelInt)
            // Unchanged value: only restore the displayed reel text.
            if (NamingConvention.reel() == clamped) {
                // An out-of-range entry that clamps back to the current reel would otherwise leave
                // the typed text showing.
                setReel(NamingConvention.reelText())
            } else {
                NamingConvention.setReel(clamped!!)
            }
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } finally {
            // Runs even when parsing fails, so a non-numeric entry still dismisses the dialog
            // without changing the reel.
            closeDialog()
        }
    }

    override fun onClipReset() {
        NamingConvention.setClipNumber(1)
        // Without an active session the reset stays local.
        RemoteData.session()?.sync()
        closeDialog()
    }

    fun onPanelOpened() {
        originalStorageLocation = storageLocation
        originalFileSizeLimited = Storage.isFileSizeLimited
    }
}
