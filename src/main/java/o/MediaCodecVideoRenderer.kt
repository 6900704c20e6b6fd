package o

import kotlinx.coroutines.flow.StateFlow
import shared.OverlayState

/** The flow of shared.OverlayState's medallion block under an obfuscated name. */
object MediaCodecVideoRenderer {
    @JvmStatic
    fun TargetApi(): StateFlow<Boolean> = OverlayState.medallionBlocked

    /**
     * The imaging panel's pages, whose tab the remote imaging panel sends to the camera phone
     * (o.SelectTabContinuation): film looks, LUTs (under its obfuscated constant), tone map and
     * colour behaviour, and white balance, the four tabs of ImagingPanel.Tab.
     */
    enum class ServiceStartNotAllowedException { FILM, ForegroundServiceStartNotAllowedException, TONE_COLOR, WB }
}
