package shared

import kotlinx.coroutines.flow.MutableStateFlow

/** Whether an overlay on the remote screen hides the medallion; the medallion refreshes its visibility on each change. */
object OverlayState {
    @JvmField
    val medallionBlocked = MutableStateFlow(false)

    @JvmStatic
    fun isMedallionBlocked(): Boolean = medallionBlocked.value
}
