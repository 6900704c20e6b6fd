package o

import android.net.Uri
import androidx.documentfile.provider.DocumentFile

/** A document (androidx DocumentFile) under the member names its callers use. */
open class setSeekForwardIncrementMs(private val file: DocumentFile) {
    /** The document's uri. */
    fun SuppressLint(): Uri = file.uri

    /** A new file of the given type and name in this folder; null when the provider makes none. */
    fun ServiceStartNotAllowedException(mimeType: String, displayName: String): setSeekForwardIncrementMs? =
        file.createFile(mimeType, displayName)?.let { setSeekForwardIncrementMs(it) }

    /** Whether the document is there. */
    fun ForegroundServiceStartNotAllowedException(): Boolean = file.exists()

    /** The document's size in bytes. */
    fun containsTypeVariable(): Long = file.length()
}
