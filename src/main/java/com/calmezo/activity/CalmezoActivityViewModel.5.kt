package com.calmezo.activity

import android.content.Context
import android.net.Uri
import com.calmezo.features.Storage
import common.FolderAccess
import kotlinx.coroutines.CoroutineScope

class CalmezoActivityViewModel {

    // Prepares storage for the activity and, when a folder location is saved, attaches that folder.
    private class StorageSetup(private val activity: CalmezoActivity) : suspend (CoroutineScope) -> Unit {

        override suspend fun invoke(scope: CoroutineScope) {
            // The activity itself serves as the Context for every setup call below.
            val context: Context = activity
            Storage.setUp(context)
            Storage.bindActivity(activity)
            FolderAccess.prepare(context)

            // An empty saved location means no folder was chosen, so nothing is parsed or
            // attached.
            if (Storage.getFolderLocation().isNotEmpty()) {
                val videoUri: Uri = Uri.parse(Storage.getFolderLocation())
                FolderAccess.attachFolder(context, videoUri)
            }
        }
    }
}
