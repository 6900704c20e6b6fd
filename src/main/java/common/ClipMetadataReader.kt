package common

import android.media.MediaMetadataRetriever
import android.net.Uri
import core.ApplicationHolder
import o.ClipMetadata

/** Reads a clip's metadata from the clip itself. */
object ClipMetadataReader {
    /** The metadata of the clip at [path] (a file path or a content uri); null when it can't be read. */
    @JvmStatic
    fun readMetadata(path: String?): ClipMetadata? {
        if (path == null) return null
        val retriever = MediaMetadataRetriever()
        return try {
            if (PathUtils.isFilePath(path)) {
                retriever.setDataSource(path)
            } else {
                retriever.setDataSource(ApplicationHolder.context(), Uri.parse(path))
            }
            val width = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH)?.toInt() ?: 0
            val height = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT)?.toInt() ?: 0
            // A clip with a transfer other than SDR's (HLG 7, PQ 6) is HDR.
            val transfer = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_COLOR_TRANSFER)?.toInt()
            val profile = if (transfer == 6 || transfer == 7) DynamicRange.HDR.code() else DynamicRange.SDR8BIT.code()
            val name = Uri.parse(path).lastPathSegment?.substringAfterLast('/') ?: path
            ClipMetadata(path, name, width, height, profile, name.substringBeforeLast('.'))
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }
}
