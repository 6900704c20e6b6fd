/*
 * Converts OracleService.Users.PrivacyNoticeRequest to and from a JSON object holding one required
 * string, version, using a String adapter taken from Moshi once at construction. Reading tolerates
 * extra keys by skipping them, and writing produces an object with version as its only key.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "DEPRECATION")
public class OracleService_Users_PrivacyNoticeRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Users.PrivacyNoticeRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val versionAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "version")

    public override fun fromJson(reader: JsonReader): OracleService.Users.PrivacyNoticeRequest? {
        // Remains null unless a version key is read, so the check after the loop can tell an
        // absent key; with duplicates the last one counts.
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit null for version fails here, separately from the absent-key case
                    // below.
                    version = versionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The name is not consumed by a failed selectName, so both skips are needed to
                    // move past the unknown entry.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // If version never appeared, for example in {}, missingProperty throws instead of building
        // the request.
        return OracleService.Users.PrivacyNoticeRequest(
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OracleService.Users.PrivacyNoticeRequest?) {
        // Null values are rejected; wrap with nullSafe() to write JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 62 = 21 for the prefix + 40 for the type name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(62) {
            append("GeneratedJsonAdapter(").append("OracleService.Users.PrivacyNoticeRequest")
            .append(')') }
}
