package o

import android.app.Activity
import android.content.Context
import android.os.Build
import common.PathUtils
import common.MediaStorage

/** The recorded clips that the player and library fragments show. */
object RecordedClips {

    /**
     * The paths of the clips in the recording folder, newest first; empty while the folder is not
     * set up. The flag is the caller's (whether playback follows); the list does not depend on it.
     */
    @JvmStatic
    fun recordedClipPaths(activity: Activity, triggerPlayback: Boolean): List<String> {
        val files = MediaStorage.recordingFolder()?.listFiles { file -> file.isFile } ?: return emptyList()
        return files.sortedByDescending { it.lastModified() }.map { it.absolutePath }
    }

    /**
     * Whether deleting the clips at [paths] needs the user's consent: from Android 11 on, a media
     * store entry (a content uri) that is not a document is deleted only through a user request.
     */
    @JvmStatic
    fun requiresUserPermissionToDelete(context: Context, paths: List<String>): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.R &&
            paths.any { !PathUtils.isFilePath(it) && !PathUtils.isDocumentUri(context, android.net.Uri.parse(it)) }
}
