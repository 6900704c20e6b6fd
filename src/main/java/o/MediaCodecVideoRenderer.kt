package o

import kotlinx.coroutines.flow.StateFlow
import shared.OverlayState

/** The flow of shared.OverlayState's medallion block under an obfuscated name. */
object MediaCodecVideoRenderer {
    @JvmStatic
    fun TargetApi(): StateFlow<Boolean> = OverlayState.medallionBlocked
}
