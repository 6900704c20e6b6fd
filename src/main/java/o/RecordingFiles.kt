package o

import android.content.ContentValues
import android.content.Context
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import common.Recorder
import java.io.File

/**
 * Clips that were written as pending media entries (hidden from other apps while recording) and are
 * completed, made visible, once the recorder has closed them.
 */
object RecordingFiles {

    /** A clip that may still be pending, by its path or content URI. */
    interface PendingFile {
        fun path(): String
    }

    /** Told when the pending files change. */
    interface Listener

    private fun isContentUri(path: String) = path.startsWith("content://")

    /** Gives a file whose media URI no longer opens the URI of its path again. */
    @JvmStatic
    fun recover(context: Context, file: Recorder.RecordingFile) {
        val onDisk = File(file.path)
        if (onDisk.exists()) {
            file.uri = Uri.fromFile(onDisk)
        }
    }

    /** Clears the pending flag of the media entry at [path]. */
    @JvmStatic
    fun complete(context: Context, path: String) {
        if (!isContentUri(path) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return
        val values = ContentValues().apply { put(MediaStore.MediaColumns.IS_PENDING, 0) }
        context.contentResolver.update(Uri.parse(path), values, null, null)
    }

    /** Whether the media entry at [path] is no longer pending. */
    @JvmStatic
    fun isCompleted(context: Context, path: String): Boolean {
        if (!isContentUri(path) || Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) return File(path).exists()
        context.contentResolver.query(Uri.parse(path), arrayOf(MediaStore.MediaColumns.IS_PENDING), null, null, null)?.use {
            return it.moveToFirst() && it.getInt(0) == 0
        }
        return false
    }

    /** A plain file is complete once it holds data; it is then handed to the media scanner. */
    @JvmStatic
    fun tryComplete(context: Context, path: String): Boolean {
        val file = File(path)
        if (!file.exists() || file.length() == 0L) return false
        MediaScannerConnection.scanFile(context, arrayOf(path), null, null)
        return true
    }
}
