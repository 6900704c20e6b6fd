package core

import common.QamType
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The type of the quick-access menu open on this phone's camera screen, as its QAM bar
 * (QamViewModel) opens and closes the menus. The menus' view models follow it.
 */
object DefaultQamSource {

    private val qam = MutableStateFlow(QamType.NONE)

    /** The open menu's type now and on each change; NONE while no menu is open. */
    fun qamFlow(): RequestFlow<QamState> = qam

    fun setQam(type: QamState) {
        qam.value = type
    }
}
