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
}
