package com.calmezo.remote.ui.settings.viewmodels

import androidx.lifecycle.viewModelScope
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.Storage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CmsViewModel : CmsModel() {

    /**
     * Fill the list of storage locations, select the current one and mark the model as initialized
     */
    fun refreshStorageLocationEntries() {
        viewModelScope.launch {
            val entries = ArrayList<String>()
            // Collect the entries on the default dispatcher
            withContext(defaultDispatcher) {
                entries.addAll(storageLocationValueList)
            }

            // Clear and add again existing list
            storageLocationList.clear()
            // Same order as storageLocationValueList, so an index found there matches here.
            storageLocationList.addAll(entries)

            // Unlimited clip enabled support
            refreshUnlimitedFileSizeSupport()

            try {
                // Default selection
                val index = storageLocationValueList.indexOf(Storage.value())
                // indexOf gives -1 when the current storage value is missing, so this throws and
                // is caught below, leaving the selection unchanged.
                setStorageLocation(storageLocationList[index])
            } catch (e: IndexOutOfBoundsException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance().recordException(e)
            }

            // Set even when the default selection failed.
            setInitialized(true)
        }
    }
}
