package o

import android.app.Activity
import common.MediaStorage

/** The recorded clips that the player and library fragments show. */
object setExceedRendererCapabilitiesIfNecessary {

    /**
     * The paths of the clips in the recording folder, newest first; empty while the folder is not
     * set up. The flag is the caller's (whether playback follows); the list does not depend on it.
     */
    @JvmStatic
    fun ServiceStartNotAllowedException(activity: Activity, triggerPlayback: Boolean): List<String> {
        val files = MediaStorage.recordingFolder()?.listFiles { file -> file.isFile } ?: return emptyList()
        return files.sortedByDescending { it.lastModified() }.map { it.absolutePath }
    }
}
