package com.calmezo.remote.ui.settings.viewmodels

import com.calmezo.firebase.CalmezoAnalytics
import com.calmezo.layout.settings.model.CmsModel
import com.calmezo.remote.features.Storage
import com.google.firebase.crashlytics.FirebaseCrashlytics
import common.LiveEvent
import common.RemoteActivity

class CmsViewModel : CmsModel() {

    lateinit var storageLocationValueList: List<String>

    private val safStorageLocationDialogLd = LiveEvent<Boolean>()

    fun onStorageLocationChanged(remoteActivity: RemoteActivity, storageLocationIndex: Int) {
        try {
            // storageLocationValueList must be assigned before this runs. An index outside it is
            // caught below.
            val location = storageLocationValueList[storageLocationIndex]
            Storage.selectStorageLocation(location)
            if (Storage.canAccessDirectly(location)) {
                storageLocation = location
                RemoteActivity.requestStorageAccess(remoteActivity, null, storageLocation, {
                    // The callback resets storageLocation to whatever Storage reports as current.
                    storageLocation = Storage.currentStorageLocation()
                }, 1)
                updateFileSizeLimit()
                CalmezoAnalytics.logOnStorageLocationChanged(storageLocation, false)
            } else {
                // The location needs the Storage Access Framework
                safStorageLocationDialogLd.post(true)
                // storageLocation is not updated on this branch, so this logs the previously
                // selected location.
                CalmezoAnalytics.logOnStorageLocationChanged(storageLocation, true)
            }
        } catch (e: IndexOutOfBoundsException) {
            // Fall back to the first available location
            if (storageLocationValueList.isNotEmpty()) {
                storageLocation = storageLocationValueList[0]
            }
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun updateFileSizeLimit() {
        // Only removable storage forces the file size limit on. Other locations keep the user's
        // setting.
        if (!isRemovableStorage(storageLocation)) return
        if (!Storage.isFileSizeLimited())
            Storage.setFileSizeLimited(true)
    }

    override fun onLimitFileSizeChanged(enabled: Boolean) {
        // If unlimited size isn't allowed, the dialog is shown and the setting stays unchanged.
        if (!enabled && !isUnlimitedFileSizeAllowed()) {
            setDialog(CmsModel.Dialog.FileSizeLimit())
            return
        }
        Storage.setFileSizeLimited(enabled)
    }
}
