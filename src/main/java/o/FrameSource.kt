package o

import android.graphics.Bitmap

/** A source of preview frames: the camera preview hands the frame that was asked for to its listener. */
interface FrameSource {
    fun setListener(listener: Listener?)

    fun interface Listener {
        fun onFrame(bitmap: Bitmap)
    }
}
