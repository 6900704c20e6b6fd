package o

import android.content.Context
import android.media.MediaScannerConnection

/** Hands media files to the system's media scanner, so that galleries list them. */
object MediaProcessor {
    @JvmStatic
    fun process(context: Context, items: List<Item>) {
        if (items.isEmpty()) return
        MediaScannerConnection.scanFile(context, items.map { it.path }.toTypedArray(), null, null)
    }
}
