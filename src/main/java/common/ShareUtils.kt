package common

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import java.io.File
import java.util.ArrayList

/** Shares clips with other apps through the system's chooser. */
object ShareUtils {
    /**
     * Opens the chooser titled [title] for the clips at [paths]; file paths are handed on as uris
     * of the file provider [authority]. False when a clip can't be handed on or no chooser opens.
     */
    @JvmStatic
    fun getParcelableUris(activity: Activity, authority: String, paths: ArrayList<String>, title: String): Boolean {
        return try {
            val uris = ArrayList<Uri>()
            for (path in paths) {
                uris.add(if (PathUtils.isFilePath(path)) FileProvider.getUriForFile(activity, authority, File(path)) else Uri.parse(path))
            }
            val intent = if (uris.size == 1) {
                Intent(Intent.ACTION_SEND).putExtra(Intent.EXTRA_STREAM, uris[0])
            } else {
                Intent(Intent.ACTION_SEND_MULTIPLE).putParcelableArrayListExtra(Intent.EXTRA_STREAM, uris)
            }
            intent.type = "video/mp4"
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            activity.startActivity(Intent.createChooser(intent, title))
            true
        } catch (e: RuntimeException) {
            false
        }
    }
}
