package o

import androidx.media3.common.Player

/** Holds the player of the clip on screen; closing the player pager releases it. */
object PlayerHolder {
    @JvmStatic
    var player: Player? = null

    @JvmStatic
    fun release() {
        player?.release()
        player = null
    }
}
