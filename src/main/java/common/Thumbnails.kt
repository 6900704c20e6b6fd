package common

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import core.ApplicationHolder
import java.io.File
import java.io.FileOutputStream

/** Where the thumbnail of the clip at [path] is kept: a jpg named after it in the app's cache. */
fun generateThumbnailStoragePath(path: String): String {
    val name = path.substringAfterLast('/').substringBeforeLast('.') + ".jpg"
    return File(File(ApplicationHolder.context().cacheDir, "thumbnails"), name).path
}

/** Writes the first frame of the clip at [uri] to its thumbnail path; false when no frame was written. */
fun generateThumbnail(context: Context, uri: Uri): Boolean {
    val retriever = MediaMetadataRetriever()
    return try {
        val path = uri.toString()
        if (PathUtils.isFilePath(path)) retriever.setDataSource(path) else retriever.setDataSource(context, uri)
        val frame = retriever.getFrameAtTime(0) ?: return false
        val file = File(generateThumbnailStoragePath(path))
        file.parentFile?.mkdirs()
        FileOutputStream(file).use { frame.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: Exception) {
        false
    } finally {
        retriever.release()
    }
}
