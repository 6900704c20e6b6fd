package common

import android.content.Context
import android.media.MediaMetadataRetriever
import android.media.MediaScannerConnection
import android.net.Uri
import com.calmezo.IO.ClipMetadata
import com.calmezo.firebase.FirebaseLogger
import java.io.File

/**
 * Writes a saved clip's metadata (size, rates, names, dynamic range and the given extra keys) to the
 * clip store and gives it back as a [ClipMetadata]; the duration is read from the clip itself.
 */
object ClipMetadataHelper {
    private const val STORE = "clip_metadata"

    @JvmStatic
    fun saveFileMetadata(
        context: Context, path: String, width: Int, height: Int, audioBitrate: Int, frameRate: Int, videoBitrate: Long,
        projectName: String, clipName: String, clipNumber: Int, dynamicRange: Int, extras: Map<String, String>
    ): ClipMetadata {
        val duration = readDuration { it.setDataSource(path) } ?: 0L
        return save(context, path, width, height, audioBitrate, frameRate, videoBitrate, projectName, clipName, clipNumber, dynamicRange, extras, duration)
    }

    /**
     * As [saveFileMetadata] for a content URI. A clip that can't be read yet gives null, unless
     * [acceptUnreadable] saves it with no duration; [reportFailure] logs the unreadable clip.
     */
    @JvmStatic
    fun saveUriMetadata(
        context: Context, uri: Uri, width: Int, height: Int, audioBitrate: Int, frameRate: Int, videoBitrate: Long,
        projectName: String, clipName: String, clipNumber: Int, dynamicRange: Int, extras: Map<String, String>,
        acceptUnreadable: Boolean, reportFailure: Boolean
    ): ClipMetadata? {
        val duration = readDuration { it.setDataSource(context, uri) }
        if (duration == null) {
            if (reportFailure) FirebaseLogger.logMessage("Clip metadata unreadable: $uri")
            if (!acceptUnreadable) return null
        }
        return save(context, uri.toString(), width, height, audioBitrate, frameRate, videoBitrate, projectName, clipName, clipNumber, dynamicRange, extras, duration ?: 0L)
    }

    /** Forgets the clip at [path]. */
    @JvmStatic
    fun delete(context: Context, path: String) {
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().remove(path).apply()
    }

    /** Hands a saved clip to the media scanner so that galleries list it. */
    @JvmStatic
    fun registerFile(context: Context, path: String) {
        if (File(path).exists()) MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
    }

    private fun readDuration(open: (MediaMetadataRetriever) -> Unit): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            open(retriever)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }

    private fun save(
        context: Context, path: String, width: Int, height: Int, audioBitrate: Int, frameRate: Int, videoBitrate: Long,
        projectName: String, clipName: String, clipNumber: Int, dynamicRange: Int, extras: Map<String, String>, duration: Long
    ): ClipMetadata {
        val name = if (clipNumber >= 0) "${clipName}_$clipNumber" else clipName
        val values = LinkedHashMap<String, String>()
        values.putAll(extras)
        values["filename"] = path.substringAfterLast('/')
        values["clipname"] = name
        values["sceneTake"] = projectName
        values["width"] = width.toString()
        values["height"] = height.toString()
        values["FPS"] = frameRate.toString()
        values["videoBitrate"] = videoBitrate.toString()
        values["audioBitrate"] = audioBitrate.toString()
        values["dynamicRange"] = dynamicRange.toString()
        values["durationMillis"] = duration.toString()
        values["captureDate"] = System.currentTimeMillis().toString()
        val content = values.entries.joinToString(", ") { "${it.key}=${it.value}" }
        context.getSharedPreferences(STORE, Context.MODE_PRIVATE).edit().putString(path, content).apply()
        return ClipMetadata.fromStored(path, content)
    }
}
