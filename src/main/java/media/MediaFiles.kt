package media

import android.content.Context
import java.io.File

/** The clip entries that are files the app can read itself (the others are uris). */
object MediaFiles {
    @JvmStatic
    fun isFile(context: Context, path: String): Boolean = File(path).isFile
}
