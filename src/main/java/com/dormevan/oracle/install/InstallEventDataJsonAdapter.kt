/*
 * Converts InstallEventData to and from a JSON object whose keys are the snake_case names listed
 * in options. fromJson accepts keys in any order: it matches each key to an index, reads the value
 * with the adapter for that field's type, and builds the object only after checking that the four
 * non-nullable fields were present. toJson writes all six keys in one fixed order. The four value
 * adapters are obtained once from the Moshi instance at construction and are shared by reading and
 * writing.
 */
package com.dormevan.oracle.install

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import o.PersistentIdStatus

class InstallEventDataJsonAdapter(moshi: Moshi) : JsonAdapter<InstallEventData>() {
    /**
     * The position of each name is what selectName returns, so 0 means installed_before_pico and 5
     * means old_bundle_version; reordering this list without renumbering the branches in fromJson
     * would assign values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "installed_before_pico",
        "backup_persistent_id_status",
        "non_backup_persistent_id_status",
        "new_app_version",
        "old_app_version",
        "old_bundle_version"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "installedBeforePico")

    /**
     * One adapter serves both status fields; the last argument only names a field for Moshi's
     * error messages.
     */
    private val persistentIdStatusAdapter: JsonAdapter<PersistentIdStatus> =
        moshi.adapter(PersistentIdStatus::class.java,
        emptySet(), "backupPersistentIdStatus")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "newAppVersion")

    /**
     * Same String type as stringAdapter, but kept apart so that a JSON null is accepted for the
     * two optional versions instead of being rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "oldAppVersion")

    override fun fromJson(reader: JsonReader): InstallEventData {
        // Every local starts as null, so after the loop a null required value means its key never
        // appeared.
        var installedBeforePico: Boolean? = null
        var backupPersistentIdStatus: PersistentIdStatus? = null
        var nonBackupPersistentIdStatus: PersistentIdStatus? = null
        var newAppVersion: String? = null
        var oldAppVersion: String? = null
        var oldBundleVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A key that is present with a JSON null fails here with unexpectedNull, which is
                // a different error from the missingProperty thrown after the loop for an absent
                // key.
                0 -> installedBeforePico = booleanAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("installedBeforePico",
                            "installed_before_pico", reader)
                1 -> backupPersistentIdStatus = persistentIdStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("backupPersistentIdStatus",
                    "backup_persistent_id_status", reader)
                2 -> nonBackupPersistentIdStatus = persistentIdStatusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("nonBackupPersistentIdStatus",
                    "non_backup_persistent_id_status", reader)
                3 -> newAppVersion = stringAdapter.fromJson(reader) ?:
                      throw Util.unexpectedNull("newAppVersion",
                          "new_app_version", reader)
                // For the optional fields, an explicit null and a missing key both leave the value
                // null.
                4 -> oldAppVersion = nullableStringAdapter.fromJson(reader)
                5 -> oldBundleVersion = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // checking required parameters
        if (installedBeforePico == null) throw Util.missingProperty("installedBeforePico",
            "installed_before_pico", reader)
        if (backupPersistentIdStatus == null) throw Util.missingProperty(
            "backupPersistentIdStatus", "backup_persistent_id_status", reader)
        if (nonBackupPersistentIdStatus == null) throw Util.missingProperty(
            "nonBackupPersistentIdStatus", "non_backup_persistent_id_status", reader)
        if (newAppVersion == null) throw Util.missingProperty("newAppVersion", "new_app_version",
            reader)

        return InstallEventData(installedBeforePico, backupPersistentIdStatus,
            nonBackupPersistentIdStatus, newAppVersion, oldAppVersion, oldBundleVersion)
    }

    override fun toJson(writer: JsonWriter, value: InstallEventData?) {
        // This adapter rejects a null value; a caller that must write null has to wrap the adapter
        // with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // Keys come out in this order whatever order they had when read, and both optional
        // versions are passed to the writer even when null.
        writer.beginObject()
        writer.name("installed_before_pico")
        booleanAdapter.toJson(writer, value.installedBeforePico)

        writer.name("backup_persistent_id_status")
        persistentIdStatusAdapter.toJson(writer, value.backupPersistentIdStatus)

        writer.name("non_backup_persistent_id_status")
        persistentIdStatusAdapter.toJson(writer, value.nonBackupPersistentIdStatus)

        writer.name("new_app_version")
        stringAdapter.toJson(writer, value.newAppVersion)

        writer.name("old_app_version")
        nullableStringAdapter.toJson(writer, value.oldAppVersion)

        writer.name("old_bundle_version")
        nullableStringAdapter.toJson(writer, value.oldBundleVersion)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InstallEventData)"
    }
}
