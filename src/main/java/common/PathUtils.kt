package common

import android.content.Context
import android.net.Uri
import android.provider.DocumentsContract
import java.io.File

/** Clip locations are either file paths or content uris (media store or document tree). */
object PathUtils {
    @JvmStatic
    fun isFilePath(path: String): Boolean = path.startsWith("/")

    @JvmStatic
    fun isDocumentUri(context: Context, uri: Uri): Boolean = DocumentsContract.isDocumentUri(context, uri)

    /** Whether the clip at [path] can be reached: the file exists, or the uri opens. */
    @JvmStatic
    fun exists(context: Context, path: String): Boolean {
        if (isFilePath(path)) return File(path).exists()
        return try {
            context.contentResolver.openFileDescriptor(Uri.parse(path), "r")?.use { true } ?: false
        } catch (e: Exception) {
            false
        }
    }
}
