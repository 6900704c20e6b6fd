package adjust

import android.net.Uri

/** A LUT file that the app was opened with and that waits to be imported. */
object MediaStoreService {
    private var pendingImport: Uri? = null

    @JvmStatic
    fun getPendingImport(): Uri? = pendingImport

    @JvmStatic
    fun setPendingImport(uri: Uri?) {
        pendingImport = uri
    }
}
