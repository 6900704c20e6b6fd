package com.dormevan.oracle.install

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.PersistentIdStatus

/**
 * Data class of an InstallEvent
 * It contains all the infos about an Install Oracle Event.
 * @property installedBeforePico boolean reporting if the app was already installed in the device
 * from a legacy version at the time of the The Pico update
 * @property backupPersistentIdStatus the PersistentIdStatus that describe the status of
 * the tracking ID currently used for the installation
 * @property nonBackupPersistentIdStatus the PersistentIdStatus that describe the status of
 * the non backup tracking ID currently associated with the installation
 * @property newAppVersion the new app version after the App update
 * @property oldAppVersion the old app version before the app update
 * @property oldBundleVersion the old bundle version before the app update
 */
@JsonClass(generateAdapter = true)
data class InstallEventData(
    @Json(name = "installed_before_pico")
    val installedBeforePico: Boolean,
    @Json(name = "backup_persistent_id_status")
    val backupPersistentIdStatus: PersistentIdStatus,
    @Json(name = "non_backup_persistent_id_status")
    val nonBackupPersistentIdStatus: PersistentIdStatus,
    @Json(name = "new_app_version")
    val newAppVersion: String,
    @Json(name = "old_app_version")
    val oldAppVersion: String?,
    @Json(name = "old_bundle_version")
    val oldBundleVersion: String?
) {
    companion object
}
