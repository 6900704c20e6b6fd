package adjust

import android.content.Context
import java.io.File

/** Where a clip file lives: a plain path the app can open directly, or a content URI. */
object RecordingStorage {
    @JvmStatic
    fun isDirectlyAccessible(context: Context, path: String): Boolean =
        !path.startsWith("content://") && File(path).let { it.exists() && it.canWrite() }
}
