package common

import android.util.Size

/** The clip an edit wrote: where it is, its bit depth and its frame size. */
class EditResult(private val outputPath: String, private val bitDepth: Int, private val outputInfo: Size) {
    fun outputPath(): String = outputPath

    fun bitDepth(): Int = bitDepth

    fun outputInfo(): Size = outputInfo
}
