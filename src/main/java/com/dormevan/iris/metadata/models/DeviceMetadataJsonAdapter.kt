/*
 * Converts DeviceMetadata to and from a JSON object with Moshi, mapping snake_case keys such as
 * sdk_version to the Kotlin properties. Reading goes through a shared key table, one nullable
 * local per property, and a final constructor call that checks the required values. Writing emits
 * every property in a fixed key order. The three delegate adapters are built once in the
 * constructor and shared by both directions.
 */
package com.dormevan.iris.metadata.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Each instance asks the given Moshi for its delegate adapters once, so reuse one instance rather
 * than building one per call.
 */
class DeviceMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DeviceMetadata>() {
    /**
     * The order of these 15 keys is the contract for the when branches in fromJson: selectName
     * returns the position of the matched key, so "board" gives 0 and "timezone" gives 14;
     * inserting or reordering a key means renumbering every branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "board", "bootloader", "brand", "country", "fingerprint", "host", "id",
        "is_system_user", "language", "manufacturer", "model", "sdk_version",
        "security_patch_date", "supports_multiple_users", "timezone"
    )

    /**
     * One String adapter serves all twelve text properties in both directions.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "board"
    )

    /**
     * Built for the boxed Boolean type, so the flags it reads can stay null.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(), "isSystemUser"
    )

    /**
     * Reads and writes sdk_version; the result is still null-checked in fromJson.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(), "sdkVersion"
    )

    /**
     * Reads one JSON object and returns a DeviceMetadata, throwing when a required key is missing
     * or holds null.
     */
    override fun fromJson(reader: JsonReader): DeviceMetadata {
        reader.beginObject()
        // Each local stays null until its key is seen, which lets the constructor call below tell
        // a missing key apart from a present one.
        var board: String? = null
        var bootloader: String? = null
        var brand: String? = null
        var country: String? = null
        var fingerprint: String? = null
        var host: String? = null
        var id: String? = null
        var isSystemUser: Boolean? = null
        var language: String? = null
        var manufacturer: String? = null
        var model: String? = null
        var sdkVersion: Int? = null
        var securityPatchDate: String? = null
        var supportsMultipleUsers: Boolean? = null
        var timezone: String? = null
        // Keys may come in any order, and a key repeated in the input overwrites the value read
        // earlier.
        while (reader.hasNext()) {
            // Matching against the prepared options avoids building a String for each known key;
            // an unmatched key yields -1.
            when (reader.selectName(options)) {
                0 -> {
                    board = stringAdapter.fromJson(reader)
                    // A JSON null for a required text property fails here at once, with the
                    // reader's current path in the error, rather than later as a missing property.
                    board ?: throw Util.unexpectedNull("board", "board", reader)
                }
                1 -> {
                    bootloader = stringAdapter.fromJson(reader)
                    bootloader ?: throw Util.unexpectedNull(
                        "bootloader",
                        "bootloader",
                        reader
                    )
                }
                2 -> {
                    brand = stringAdapter.fromJson(reader)
                    brand ?: throw Util.unexpectedNull("brand", "brand", reader)
                }
                3 -> {
                    country = stringAdapter.fromJson(reader)
                    country ?: throw Util.unexpectedNull(
                        "country", "country",
                        reader
                    )
                }
                4 -> {
                    fingerprint = stringAdapter.fromJson(reader)
                    fingerprint ?: throw Util.unexpectedNull(
                        "fingerPrint",
                        "fingerprint", reader
                    )
                }
                5 -> {
                    host = stringAdapter.fromJson(reader)
                    host ?: throw Util.unexpectedNull("host", "host", reader)
                }
                6 -> {
                    id = stringAdapter.fromJson(reader)
                    id ?: throw Util.unexpectedNull("id", "id", reader)
                }
                // No null check here, so a JSON null or an absent key leaves isSystemUser null and
                // it is passed on as null.
                7 -> isSystemUser = booleanAdapter.fromJson(reader)
                8 -> {
                    language = stringAdapter.fromJson(reader)
                    language ?: throw Util.unexpectedNull(
                        "language", "language",
                        reader
                    )
                }
                9 -> {
                    manufacturer = stringAdapter.fromJson(reader)
                    manufacturer ?: throw Util.unexpectedNull(
                        "manufacturer",
                        "manufacturer", reader
                    )
                }
                10 -> {
                    model = stringAdapter.fromJson(reader)
                    model ?: throw Util.unexpectedNull("model", "model", reader)
                }
                11 -> {
                    // Same rule as the text properties: a null sdk_version is rejected as soon as
                    // it is read.
                    sdkVersion = intAdapter.fromJson(reader)
                    sdkVersion ?: throw Util.unexpectedNull(
                        "sdkVersion", "sdk_version",
                        reader
                    )
                }
                12 -> {
                    securityPatchDate = stringAdapter.fromJson(reader)
                    securityPatchDate ?: throw Util.unexpectedNull(
                        "securityPatchDate",
                        "security_patch_date", reader
                    )
                }
                // Like is_system_user, this flag is passed on as null when the key is absent or
                // null.
                13 -> supportsMultipleUsers = booleanAdapter.fromJson(reader)
                14 -> {
                    timezone = stringAdapter.fromJson(reader)
                    timezone ?: throw Util.unexpectedNull(
                        "timezone", "timezone",
                        reader
                    )
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name and then its whole value, including any nested object or array,
                    // must both be consumed so the reader stays aligned on the next key.
                    reader.skipValue()
                }
            }
        }
        // Consumes the closing brace so a caller reading an enclosing array or object can carry
        // on.
        reader.endObject()
        // Each required local is checked here; the first one still null throws, naming both the
        // property and its JSON key. For example, input lacking "model" fails at the model
        // argument even if every later key is present.
        return DeviceMetadata(
            board = board
                ?: throw Util.missingProperty("board", "board", reader),
            bootloader = bootloader
                ?: throw Util.missingProperty("bootloader", "bootloader", reader),
            brand = brand
                ?: throw Util.missingProperty("brand", "brand", reader),
            country = country
                ?: throw Util.missingProperty("country", "country", reader),
            fingerPrint = fingerprint
                ?: throw Util.missingProperty(
                    "fingerPrint", "fingerprint",
                    reader
                ), host = host
                ?: throw Util.missingProperty("host", "host", reader),
            id = id
                ?: throw Util.missingProperty("id", "id", reader),
            isSystemUser = isSystemUser, language = language
                ?: throw Util.missingProperty("language", "language", reader),
            manufacturer = manufacturer
                ?: throw Util.missingProperty(
                    "manufacturer", "manufacturer",
                    reader
                ),
            model = model
                ?: throw Util.missingProperty("model", "model", reader),
            sdkVersion = sdkVersion
                ?: throw Util.missingProperty("sdkVersion", "sdk_version", reader),
            securityPatchDate = securityPatchDate
                ?: throw Util.missingProperty(
                    "securityPatchDate",
                    "security_patch_date", reader
                ),
            supportsMultipleUsers = supportsMultipleUsers,
            timezone = timezone
                ?: throw Util.missingProperty("timezone", "timezone", reader)
        )
    }

    /**
     * Writes all 15 keys in the same order as the options table, including the two Boolean keys
     * even when their values are null.
     */
    override fun toJson(writer: JsonWriter, value: DeviceMetadata?) {
        // Null input is refused outright; callers that need to write a JSON null must wrap this
        // adapter with nullSafe().
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        // Each name call must be followed by exactly one value write before the next name, or the
        // JsonWriter throws.
        writer.beginObject()
        writer.name("board")
        stringAdapter.toJson(writer, value.board)
        writer.name("bootloader")
        stringAdapter.toJson(writer, value.bootloader)
        writer.name("brand")
        stringAdapter.toJson(writer, value.brand)
        writer.name("country")
        stringAdapter.toJson(writer, value.country)
        writer.name("fingerprint")
        stringAdapter.toJson(writer, value.fingerPrint)
        writer.name("host")
        stringAdapter.toJson(writer, value.host)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("is_system_user")
        booleanAdapter.toJson(writer, value.isSystemUser)
        writer.name("language")
        stringAdapter.toJson(writer, value.language)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("sdk_version")
        intAdapter.toJson(writer, value.sdkVersion)
        writer.name("security_patch_date")
        stringAdapter.toJson(writer, value.securityPatchDate)
        writer.name("supports_multiple_users")
        // The boxed Boolean adapter decides how a null supportsMultipleUsers is written.
        booleanAdapter.toJson(writer, value.supportsMultipleUsers)
        writer.name("timezone")
        stringAdapter.toJson(writer, value.timezone)
        writer.endObject()
    }

    /**
     * The capacity of 36 matches the output exactly: 21 characters for the prefix with its
     * parenthesis, 14 for DeviceMetadata and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("DeviceMetadata").append(')')
    }
}
