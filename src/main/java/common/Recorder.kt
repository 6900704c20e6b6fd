package common

import android.net.Uri
import o.RecordingFiles
import java.io.FileDescriptor

/** The recorder's side that the launcher's view model sees: its events and the files it writes. */
object Recorder {

    /** Told about the recorder's events; every callback has a default. */
    interface Listener {
        fun onRecordingStarted() {}
        fun onRecordingStopped() {}
    }

    /** A file being recorded: its descriptor while open, its path and its media URI. */
    class RecordingFile(val fileDescriptor: FileDescriptor?, var path: String, var uri: Uri) : RecordingFiles.PendingFile {
        override fun path(): String = path
    }
}
