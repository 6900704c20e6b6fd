/*
 * Finishes a recording that was written to a file descriptor, running on the IO dispatcher after a
 * one-second wait. It finds the matching entry in ongoingRecordingFiles, adjusts its path,
 * recovers it if its uri fails validation, saves it, then removes it. isParsingANewFile stays
 * raised while this runs.
 */
package com.calmezo.activity

import android.app.Application
import android.content.Context
import androidx.lifecycle.viewModelScope
import com.calmezo.features.Record
import java.io.FileDescriptor
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.RecordingFiles
import o.UriValidator
import timber.log.Timber

open class CalmezoActivityViewModel(application: Application) : BaseActivityViewModel(application),
    RecordingFiles.Listener {

    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO
    /**
     * Logs any failure thrown inside coroutines launched with this handler.
     */
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.tag("ActivityViewModel").e(throwable, "Error inside CalmezoAppActivityViewModel.CoroutineExceptionHandler")
    }

    fun onRecordingToFileDescriptorStopped(
        context: Context,
        fileDescriptor: FileDescriptor,
        position: Int,
        framesDropped: Float
    ) {
        viewModelScope.launch(ioDispatcher + coroutineExceptionHandler) {
            isParsingANewFile = true
            delay(1000L)

            // Only the first entry with an equal descriptor is handled, and the break right after
            // remove stops the loop from continuing over the changed collection.
            for (file in ongoingRecordingFiles) {
                if (file.fileDescriptor == fileDescriptor) {
                    // Adds the position to the file name when needed
                    if (Record.usesIndexedFileNames() || position > 0) {
                        // For example, "clip.mp4" at position 2 becomes "clip_2.mp4"; every
                        // case-sensitive ".mp4" occurrence is replaced.
                        file.path = file.path.replace(".mp4", "_$position.mp4", false)
                    }
                    if (!UriValidator.isValid(context, file.uri)) {
                        RecordingFiles.recover(context, file)
                    }
                    saveFile(file.uri, framesDropped)
                    ongoingRecordingFiles.remove(file)
                    break
                }
            }

            isParsingANewFile = false
            // Pending files are cleared only here, once isParsingANewFile is lowered.
            if (clearPendingFilesRequested) {
                clearPendingFiles(context)
            }
        }
    }
}
