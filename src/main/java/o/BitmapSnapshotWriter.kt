package o

import android.graphics.Bitmap
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

internal class BitmapSnapshotWriter(
    private val snapshotHolder: LutSnapshot,
    private val cachedBitmap: Bitmap?
) : (Bitmap) -> Unit {

    fun saveSnapshot(newBitmap: Bitmap) {
        val snapshotDir = File(AppContextHolder.context().filesDir, "/luts/snapshots")
        if (!snapshotDir.exists()) {
            snapshotDir.mkdir()
        }
        // Saving under an existing snapshot name truncates and overwrites the earlier PNG.
        val snapshotFile = File(snapshotDir, snapshotHolder.snapshotName() + ".png")
        var saved = false
        try {
            // PNG is lossless, so the quality value 90 has no effect.
            FileOutputStream(snapshotFile).use { stream ->
                newBitmap.compress(Bitmap.CompressFormat.PNG, 90, stream)
                stream.close()
            }
            saved = true
        } catch (e: IOException) {
            // Write errors are only logged; the listener below is then not notified.
            e.printStackTrace()
        } finally {
            // Both bitmaps are released whether or not the write succeeded; the listener is
            // notified only on success.
            newBitmap.recycle()
            cachedBitmap?.recycle()
            if (saved) {
                SnapshotManager.listener.onSnapshotSaved()
            }
        }
    }

    override fun invoke(bitmap: Bitmap) {
        saveSnapshot(bitmap)
    }
}
