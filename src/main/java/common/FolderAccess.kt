package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Keeps the app's access to the folder the user picked to record into. */
object FolderAccess {
    private var folder: Uri? = null

    /** Forgets a folder whose access was given up. */
    @JvmStatic
    fun prepare(context: Context) {
        val current = folder ?: return
        if (context.contentResolver.persistedUriPermissions.none { it.uri == current }) folder = null
    }

    /** Keeps read and write access to [uri] across restarts. */
    @JvmStatic
    fun attachFolder(context: Context, uri: Uri) {
        try {
            context.contentResolver.takePersistableUriPermission(
                uri, Intent.FLAG_GRANT_READ_URI_PERMISSION or Intent.FLAG_GRANT_WRITE_URI_PERMISSION
            )
            folder = uri
        } catch (e: SecurityException) {
            folder = null
        }
    }

    @JvmStatic
    fun folder(): Uri? = folder
}
