package common

import android.content.Context
import java.io.File

/**
 * One edit of the clip at [path] as [options] ask (the part kept; a new frame size needs a
 * transcoder, which no served package gives, so the new clip keeps the picture of the old one).
 * The copy is the clip editor's of com.calmezo.ExoMediaPlayer.editors; a file path is edited.
 */
class ClipEditor(private val context: Context, private val path: String, private val options: EditOptions) {
    @Volatile
    private var cancelled = false

    /** A cancel before or during the copy drops the new clip. */
    fun cancel() {
        cancelled = true
    }

    /** Writes the new clip beside the old one; its path, or null when cancelled or nothing was written. */
    fun run(): String? {
        if (cancelled) return null
        var output: String? = null
        com.calmezo.ExoMediaPlayer.editors.ClipEditor(context, path, options.newClipStartMs, options.newClipEndMs, { output = it }, options.reEncode, null)
        if (cancelled) {
            output?.let { File(it).delete() }
            return null
        }
        return output
    }
}
