package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.remote.SettingsData

/**
 * Adds the name of every available storage location to [nameList] and stores
 * their directories as the storage location value list.
 */
internal fun CmsViewModel.loadStorageLocations(nameList: ArrayList<String>) {
    val valueList = ArrayList<String>()
    for (location in SettingsData.deviceInfo.availableStorageLocationsList) {
        // Appended with its name so the same index matches one location in both lists.
        valueList.add(location.directory)
        nameList.add(location.name)
    }
    // Replaced whole, while nameList is only appended to, never cleared.
    storageLocationValueList = valueList
}
