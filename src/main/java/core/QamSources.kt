package core

import common.QamType
import kotlinx.coroutines.flow.MutableStateFlow

/** The other sources of the open quick-access menu's type than [DefaultQamSource]. */
object QamSources {

    /**
     * The QAM bar of a phone that controls another phone's camera (RemoteQamViewModel); it is
     * the source while this phone has that role.
     */
    object Alternate {

        private val qam = MutableStateFlow(QamType.NONE)

        fun isAvailable(): Boolean = !DeviceRole.isCameraDevice()

        fun qamFlow(): RequestFlow<QamState> = qam

        fun setQam(type: QamState) {
            qam.value = type
        }
    }
}
