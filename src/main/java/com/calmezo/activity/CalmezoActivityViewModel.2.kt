package com.calmezo.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.calmezo.features.Storage
import o.checkExternalStorage
import o.getPlaylistMetadata
import o.getTrackSelectionParameters
import o.setDeviceInfo
import o.setRequirements

class CalmezoActivityViewModel(private val ioDispatcher: checkExternalStorage) : getPlaylistMetadata() {

    class MediaStateReceiver(private val viewModel: CalmezoActivityViewModel) : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            when (intent?.action) {
                // A null context skips the mounted handling.
                Intent.ACTION_MEDIA_MOUNTED -> if (context != null) setRequirements.TargetApi.ServiceStartNotAllowedException(context)
                // All four removal-type actions share this path. Any other action, or a null
                // intent, is ignored.
                Intent.ACTION_MEDIA_REMOVED, Intent.ACTION_MEDIA_UNMOUNTED, Intent.ACTION_MEDIA_EJECT, Intent.ACTION_MEDIA_BAD_REMOVAL -> {
                    // Keeps the broadcast alive until the storage work on the IO dispatcher is done
                    val pendingResult = goAsync()
                    setDeviceInfo.ServiceStartNotAllowedException(getTrackSelectionParameters.TargetApi(viewModel), viewModel.ioDispatcher, null,
                        {
                            try {
                                Storage.deletePendingFiles()
                            } finally {
                                // Runs in finally so the pending broadcast is released even when
                                // deleting the files throws; otherwise the system keeps waiting on
                                // this receiver.
                                pendingResult.finish()
                            }
                        }, 2
                    )
                }
            }
        }
    }
}
