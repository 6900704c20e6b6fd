package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.SettingsData
import com.calmezo.remote.features.Storage

class CmsViewModel : CmsModel() {
    private var originalStorageLocation: String? = null
    private var originalFileSizeLimited = false

    /**
     * Compares against the snapshot from setOriginalSettings; before that runs, the baseline is
     * null and false.
     */
    fun hasChanged(): Boolean {
        var hasChange = true
        if (originalFileSizeLimited == Storage.fileSizeLimited) {
            if (originalStorageLocation == storageLocation) {
                hasChange = false
            }
        }
        return hasChange
    }

    // Removable storage only allows an unlimited file size when the storage supports it.
    private fun isUnlimitedFileSizeAllowed(): Boolean {
        return !isRemovableStorage(storageLocation) || Storage.supportsUnlimitedFileSize()
    }

    // A storage location is removable when its name carries the "$EXT" marker.
    private fun isRemovableStorage(storageLocation: String): Boolean {
        for (location in SettingsData.deviceInfo().availableStorageLocationsList) {
            if (location.directory == storageLocation) {
                val name: String = location.name
                // The backslash keeps "$EXT" literal text, not a string template; matching is
                // case-sensitive.
                return name.contains("\$EXT", false)
            }
        }
        // A directory missing from the device list counts as non-removable.
        return false
    }

    fun setOriginalSettings() {
        originalStorageLocation = Storage.value()
        originalFileSizeLimited = Storage.fileSizeLimited
    }
}
