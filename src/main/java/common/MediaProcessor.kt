package common

import android.content.Context
import android.util.Size
import com.calmezo.ExoMediaPlayer.editors.ClipEditor
import java.io.File
import o.ClipMetadata

/**
 * One edit (trim or downsample) of the clip [source] as [options] ask, reported step by step:
 * [onStarted] gets the processor, the clip's name and the new frame size, [onProgress] the part
 * done (0 to 1), [onFinished] the clip written, [onCancelled] the path of what was dropped (empty
 * when nothing was written). The copy is the clip editor's of com.calmezo.ExoMediaPlayer.editors
 * (a new frame size needs a transcoder, which no served package gives, so the new clip keeps the
 * picture of the old one); a file path is edited.
 */
class MediaProcessor(
    private val context: Context,
    private val source: ClipMetadata,
    private val onStarted: (MediaProcessor, String, Size) -> Unit,
    private val onProgress: (Float) -> Unit,
    private val onFinished: (EditResult) -> Unit,
    private val onCancelled: (String) -> Unit,
    private val options: EditOptions,
) {
    @Volatile
    private var cancelled = false

    /** Cancels the edit: a cancel before or during the copy drops the new clip. */
    fun ForegroundServiceStartNotAllowedException() {
        cancelled = true
    }

    /** Runs the edit on the calling thread, writing the new clip beside the old one. */
    fun start() {
        onStarted(this, source.arrayClass, Size(options.width, options.height))
        var output: String? = null
        if (!cancelled) {
            ClipEditor(context, source.clipPath, options.newClipStartMs, options.newClipEndMs, { output = it }, options.reEncode, null)
        }
        val written = output
        if (cancelled || written == null) {
            written?.let { File(it).delete() }
            onCancelled(written ?: "")
            return
        }
        onProgress(1f)
        // The picture is copied, so the new clip has the old one's depth and size.
        val bitDepth = if (source.colorProfile() == DynamicRange.SDR8BIT.code()) 8 else 10
        onFinished(EditResult(written, bitDepth, Size(source.width, source.height)))
    }
}
