package common

import android.content.Context
import android.os.Environment
import java.io.File

/** The app's media folders: the one it records into and the public one clips are shown in. */
object MediaStorage {

    /** Told when the folders are ready. */
    interface Callback {
        fun onStorageReady(recordingFolder: File, publicFolder: String) {}
    }

    private var recordingFolder: File? = null
    private var publicFolder: String = ""

    @JvmStatic
    fun initialize(context: Context, folderName: String, publicPath: String, callback: Callback) {
        val folder = File(context.getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: context.filesDir, folderName)
        folder.mkdirs()
        recordingFolder = folder
        publicFolder = publicPath
        callback.onStorageReady(folder, publicPath)
    }

    @JvmStatic
    fun recordingFolder(): File? = recordingFolder

    @JvmStatic
    fun publicFolder(): String = publicFolder
}
