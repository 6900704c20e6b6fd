package common

import android.content.Context
import android.net.Uri
import java.io.File

/** Checks that a clip's location exists, as a file on disk or through the content resolver. */
object FileHelper {
    @JvmStatic
    fun FileExists(path: String?): Boolean = path != null && File(path).exists()

    /** Whether [uri] opens through the content resolver (a plain path parsed as a uri does not). */
    @JvmStatic
    fun FileExistsSync(context: Context, uri: Uri): Boolean =
        uri.scheme != null && PathUtils.exists(context, uri.toString())
}
