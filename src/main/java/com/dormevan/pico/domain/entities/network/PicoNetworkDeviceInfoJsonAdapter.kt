/*
 * Reads and writes PicoNetworkDeviceInfo as a JSON object by mapping each snake_case key to its
 * property. fromJson collects every known key into a nullable local and skips unknown keys. It
 * then checks that the six required fields arrived, calls the constructor, and finally applies
 * platform, which the constructor does not take. toJson writes all seven keys, platform included,
 * so a written object reads back with the same platform.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PicoNetworkDeviceInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkDeviceInfo>() {

    /**
     * The position of each name is the index that selectName returns, so the when branches 0 to 6
     * in fromJson must keep this order. Names not in this list yield -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "android_version",
        "os_version_release",
        "os_build_id",
        "screen_size",
        "manufacturer",
        "model",
        "platform"
    )

    /**
     * One String adapter, looked up once per adapter instance, serves all six String keys even
     * though it is requested under the name androidVersion.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "androidVersion"
    )

    /**
     * Uses the primitive double type because screenSize is a non-null Double.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(
        Double::class.javaPrimitiveType!!,
        emptySet(), "screenSize"
    )

    override fun fromJson(reader: JsonReader): PicoNetworkDeviceInfo {
        var androidVersion: String? = null
        var osVersionRelease: String? = null
        var osBuildId: String? = null
        var screenSize: Double? = null
        var manufacturer: String? = null
        var model: String? = null
        var platform: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null under any key, platform included, throws rather than
                // leaving the local unset.
                0 -> androidVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "androidVersion",
                    "android_version",
                    reader
                )
                1 -> osVersionRelease = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "osVersionRelease",
                    "os_version_release",
                    reader
                )
                2 -> osBuildId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "osBuildId",
                    "os_build_id",
                    reader
                )
                3 -> screenSize = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "screenSize",
                    "screen_size",
                    reader
                )
                4 -> manufacturer = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "manufacturer",
                    "manufacturer",
                    reader
                )
                5 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "model",
                    "model",
                    reader
                )
                6 -> platform = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "platform",
                    "platform",
                    reader
                )
                else -> {
                    // Both the name and the value of an unknown key are consumed, so extra fields
                    // in the input are ignored instead of failing the parse.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each required key must have appeared, and a missing one throws with both the property
        // name and its JSON key. platform is not checked here because it has a default.
        if (androidVersion == null) {
            throw Util.missingProperty("androidVersion", "android_version", reader)
        }
        if (osVersionRelease == null) {
            throw Util.missingProperty("osVersionRelease", "os_version_release", reader)
        }
        if (osBuildId == null) {
            throw Util.missingProperty("osBuildId", "os_build_id", reader)
        }
        if (screenSize == null) {
            throw Util.missingProperty("screenSize", "screen_size", reader)
        }
        if (manufacturer == null) {
            throw Util.missingProperty("manufacturer", "manufacturer", reader)
        }
        if (model == null) {
            throw Util.missingProperty("model", "model", reader)
        }
        val result = PicoNetworkDeviceInfo(
            androidVersion = androidVersion,
            osVersionRelease = osVersionRelease,
            osBuildId = osBuildId,
            screenSize = screenSize,
            manufacturer = manufacturer,
            model = model
        )
        // With no platform key, the default built by the constructor stands; for example,
        // manufacturer "Maker" and model "X1" give "Maker X1". A platform key present in the JSON
        // overrides that default even if it disagrees with manufacturer and model.
        if (platform == null) {
            platform = result.platform
        }
        result.platform = platform
        return result
    }

    /**
     * Keys are written under the same names that options reads. A null value throws, so nullable
     * use needs nullSafe().
     */
    override fun toJson(writer: JsonWriter, value: PicoNetworkDeviceInfo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("android_version")
        stringAdapter.toJson(writer, value.androidVersion)
        writer.name("os_version_release")
        stringAdapter.toJson(writer, value.osVersionRelease)
        writer.name("os_build_id")
        stringAdapter.toJson(writer, value.osBuildId)
        writer.name("screen_size")
        doubleAdapter.toJson(writer, value.screenSize)
        writer.name("manufacturer")
        stringAdapter.toJson(writer, value.manufacturer)
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.name("platform")
        stringAdapter.toJson(writer, value.platform)
        writer.endObject()
    }

    override fun toString(): String {
        // The initial capacity of 43 only sizes the builder; the result is
        // GeneratedJsonAdapter(PicoNetworkDeviceInfo).
        return buildString(43) {
            append("GeneratedJsonAdapter(")
            append("PicoNetworkDeviceInfo")
            append(')')
        }
    }
}
