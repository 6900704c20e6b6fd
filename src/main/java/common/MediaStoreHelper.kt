package common

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Size
import o.ClipMetadata
import java.io.File

/** The media store entries of edited clips: publishing, listing and removing them. */
object MediaStoreHelper {
    /** Publishes a pending entry (Android 10 and later); the number of rows changed. */
    @JvmStatic
    fun clearPendingFlag(context: Context, uri: Uri): Int {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return 1
        val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
        return context.contentResolver.update(uri, values, null, null)
    }

    /**
     * Lists the clip at [path] in the media store under [title]; a content uri is already listed
     * and comes back as it is. Null when the store refuses the entry.
     */
    @JvmStatic
    fun insertMedia(context: Context, title: String, path: String, metadata: ClipMetadata, outputInfo: Size): Uri? {
        if (!PathUtils.isFilePath(path)) return Uri.parse(path)
        val values = ContentValues().apply {
            put(MediaStore.MediaColumns.TITLE, title)
            put(MediaStore.MediaColumns.DISPLAY_NAME, File(path).name)
            put(MediaStore.MediaColumns.MIME_TYPE, "video/mp4")
            put(MediaStore.MediaColumns.WIDTH, outputInfo.width)
            put(MediaStore.MediaColumns.HEIGHT, outputInfo.height)
            @Suppress("DEPRECATION")
            put(MediaStore.MediaColumns.DATA, path)
        }
        return context.contentResolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values)
    }

    /** Deletes the files at [paths]; false when one of them could not be deleted. */
    @JvmStatic
    fun deleteFiles(paths: List<String>): Boolean = paths.map { File(it).delete() }.all { it }

    @JvmStatic
    fun deleteDocument(context: Context, uri: Uri): Boolean = DocumentsContract.deleteDocument(context.contentResolver, uri)

    /** Removes the media store entry at [uri] (and its file); the number of rows deleted. */
    @JvmStatic
    fun deleteMedia(context: Context, uri: Uri): Int = context.contentResolver.delete(uri, null, null)
}
