/*
 * Reads and writes OracleService.Users.LegalRequest.PrivacyPolicy as a JSON object with one
 * required string, version, using a String adapter obtained from Moshi at construction. On
 * reading, other keys are skipped; on writing, only version is emitted.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "DEPRECATION")
public class OracleService_Users_LegalRequest_PrivacyPolicyJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Users.LegalRequest.PrivacyPolicy>() {
    private val options: JsonReader.Options = JsonReader.Options.of("version")

    private val versionAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "version")

    public override fun fromJson(reader: JsonReader): OracleService.Users.LegalRequest.PrivacyPolicy? {
        // Stays null until a version key is read, which lets the check after the loop detect an
        // absent key; if version repeats, the last value wins.
        var version: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A version given as JSON null is rejected here rather than being treated as
                    // missing.
                    version = versionAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("version", "version", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // With no matching name, both the name and its value must be consumed so the
                    // next hasNext sees the following key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An empty object {} reaches this point with version still null and throws
        // missingProperty.
        return OracleService.Users.LegalRequest.PrivacyPolicy(
            version = version ?: throw Util.missingProperty("version", "version", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OracleService.Users.LegalRequest.PrivacyPolicy?) {
        // Null input throws; callers needing JSON null must use nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.endObject()
    }

    /**
     * 68 = 21 for the prefix + 46 for the type name + 1 for the parenthesis.
     */
    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("OracleService.Users.LegalRequest.PrivacyPolicy")
            .append(')') }
}
