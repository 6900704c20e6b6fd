/*
 * Converts InstallEventData to and from a JSON object for Moshi. The constructor fetches one
 * delegate adapter per value type from the given Moshi instance. fromJson walks the object's keys
 * and matches each against a fixed option list. It hands each value to its delegate and builds the
 * data object only after the object is closed. toJson writes the six keys in one fixed order.
 */
package com.dormevan.install

import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonWriter
import o.Moshi
import o.PersistentIdStatus
import com.squareup.moshi.internal.Util

internal class InstallEventDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InstallEventData>() {
    /**
     * Key order here is what fromJson relies on: selectName returns the matched key's position, so
     * 0 is installed_before_pico through 5 for old_bundle_version, and reordering this list
     * without the when branches would store values in the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "installed_before_pico",
        "backup_persistent_id_status",
        "non_backup_persistent_id_status",
        "new_app_version",
        "old_app_version",
        "old_bundle_version"
    )

    /**
     * Uses the primitive boolean type; the last argument is the property name Moshi uses in its
     * error messages.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType, emptySet(), "installedBeforePico"
    )

    /**
     * Shared by both persistent id status fields, since they have the same type.
     */
    private val persistentIdStatusAdapter: JsonAdapter<PersistentIdStatus> =
        moshi.adapter(
            PersistentIdStatus::class.java,
            emptySet(), "backupPersistentIdStatus"
        )

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "newAppVersion"
        )

    /**
     * Same String type as stringAdapter, but typed nullable so a JSON null is passed through
     * instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java, emptySet(),
        "oldAppVersion"
    )


    override fun fromJson(
        reader: JsonReader
    ): InstallEventData? {
        // Each local starts null, so after the loop a null means the key never appeared; for the
        // two optional fields, an absent key and an explicit JSON null both end up null.
        var installedBeforePico: Boolean? = null
        var backupPersistentIdStatus: PersistentIdStatus? = null
        var nonBackupPersistentIdStatus: PersistentIdStatus? = null
        var newAppVersion: String? = null
        var oldAppVersion: String? = null
        var oldBundleVersion: String? = null

        reader.beginObject()
        while (reader.hasNext()) {

            // If a key repeats, the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped together with their values, so extra fields in the
                    // input are ignored rather than rejected.
                    reader.skipValue()
                }
                0 -> {
                    // A key present with a JSON null throws here, which is reported differently
                    // from a missing key, checked after the loop.
                    installedBeforePico = booleanAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "installedBeforePico", "installed_before_pico", reader
                    )
                }
                1 -> {
                    backupPersistentIdStatus = persistentIdStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "backupPersistentIdStatus", "backup_persistent_id_status", reader
                    )
                }
                2 -> {
                    nonBackupPersistentIdStatus = persistentIdStatusAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "nonBackupPersistentIdStatus",
                        "non_backup_persistent_id_status", reader
                    )
                }
                3 -> {
                    newAppVersion = stringAdapter.fromJson(reader) ?: throw
                    Util.unexpectedNull(
                        "newAppVersion", "new_app_version", reader
                    )
                }
                4 -> {
                    oldAppVersion = nullableStringAdapter.fromJson(reader)
                }
                5 -> {
                    oldBundleVersion = nullableStringAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // Any required field still null here never appeared in the input, so missingProperty
        // throws; checks run in parameter order, e.g. an object with only new_app_version fails on
        // installedBeforePico.
        return InstallEventData(
            installedBeforePico = installedBeforePico ?: throw Util.missingProperty(
                "installedBeforePico", "installed_before_pico", reader
            ),
            backupPersistentIdStatus = backupPersistentIdStatus ?: throw Util.missingProperty(
                "backupPersistentIdStatus",
                "backup_persistent_id_status", reader
            ),
            nonBackupPersistentIdStatus = nonBackupPersistentIdStatus ?: throw
            Util.missingProperty(
                "nonBackupPersistentIdStatus", "non_backup_persistent_id_status", reader
            ),
            newAppVersion = newAppVersion ?: throw Util.missingProperty(
                "newAppVersion",
                "new_app_version", reader
            ),
            oldAppVersion = oldAppVersion,
            oldBundleVersion = oldBundleVersion
        )
    }

    override fun toJson(writer: JsonWriter, value: InstallEventData?) {
        // This adapter always writes an object, so null is rejected; callers that need null output
        // wrap it with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("installed_before_pico")
        booleanAdapter.toJson(writer, value.installedBeforePico)
        writer.name("backup_persistent_id_status")
        persistentIdStatusAdapter.toJson(
            writer,
            value.backupPersistentIdStatus
        )
        writer.name("non_backup_persistent_id_status")
        persistentIdStatusAdapter.toJson(
            writer,
            value.nonBackupPersistentIdStatus
        )
        writer.name("new_app_version")
        stringAdapter.toJson(writer, value.newAppVersion)
        // A null optional value goes to the nullable adapter, which writes a JSON null; whether
        // the key then appears depends on the writer's serializeNulls setting.
        writer.name("old_app_version")
        nullableStringAdapter.toJson(writer, value.oldAppVersion)
        writer.name("old_bundle_version")
        nullableStringAdapter.toJson(writer, value.oldBundleVersion)
        writer.endObject()
    }

    /**
     * Gives a readable name when the adapter is printed.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(InstallEventData)"
    }
}
