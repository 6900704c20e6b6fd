/*
 * Holds one install event for JSON, mapping each Kotlin property to a snake_case key; the two
 * old-version fields may be null, while the other four must always be present.
 */
package com.dormevan.install

import o.Json
import o.JsonClass
import o.PersistentIdStatus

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
