/*
 * Reads and writes OracleService.Users.PromoCodeRedemptionRequest as a JSON object with one
 * required string, code, via a String adapter obtained from Moshi at construction. Keys other than
 * code are skipped on input, and output contains code alone.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "DEPRECATION")
public class OracleService_Users_PromoCodeRedemptionRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Users.PromoCodeRedemptionRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("code")

    private val codeAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "code")

    public override fun fromJson(reader: JsonReader): OracleService.Users.PromoCodeRedemptionRequest? {
        // Null after the loop means no code key was present; if code appears twice the later value
        // replaces the earlier one.
        var code: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // A code given as JSON null throws unexpectedNull here rather than counting as
                    // missing.
                    code = codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
                            reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping both the unknown name and its value keeps the reader positioned at
                    // the next key or the object's end.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without code, such as {}, throws missingProperty, so the request never carries
        // a null code.
        return OracleService.Users.PromoCodeRedemptionRequest(
            code = code ?: throw Util.missingProperty("code", "code", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OracleService.Users.PromoCodeRedemptionRequest?) {
        // Refuses null input; nullSafe() lets callers write JSON null instead.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("code")
        codeAdapter.toJson(writer, value_.code)
        writer.endObject()
    }

    /**
     * 68 = 21 for the prefix + 46 for the type name + 1 for the closing parenthesis.
     */
    public override fun toString(): String = buildString(68) {
            append("GeneratedJsonAdapter(").append("OracleService.Users.PromoCodeRedemptionRequest")
            .append(')') }
}
