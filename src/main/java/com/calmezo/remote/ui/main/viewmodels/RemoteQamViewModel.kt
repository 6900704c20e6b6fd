package com.calmezo.remote.ui.main.viewmodels

import com.calmezo.layout.qam.model.QamModel
import common.QamType
import core.QamSources
import javax.inject.Inject

/**
 * The quick-access menus on the controlling phone: which menu is open over the camera phone's
 * picture. The menus themselves send their values to the camera phone.
 */
class RemoteQamViewModel @Inject constructor() : QamModel() {

    /** Closes the open menu. */
    fun closeQam() {
        qamType.value = QamType.NONE
        QamSources.Alternate.setQam(QamType.NONE)
    }

    /** The audio button opens the audio menu, or closes it when it is the open one. */
    fun onAudioButtonClicked() = toggleQam(QamType.AUDIO)

    /** The mode button opens the recording mode menu, or closes it when it is the open one. */
    fun onModeButtonClicked() = toggleQam(QamType.MODE)

    private fun toggleQam(type: QamType) {
        val next = if (qamType.value == type) QamType.NONE else type
        qamType.value = next
        QamSources.Alternate.setQam(next)
    }
}
