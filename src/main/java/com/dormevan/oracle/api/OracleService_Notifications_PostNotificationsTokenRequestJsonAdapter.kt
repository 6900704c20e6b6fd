/*
 * Maps a JSON object holding one required string, token, to
 * OracleService.Notifications.PostNotificationsTokenRequest and back. A JSON null for token throws
 * unexpectedNull as soon as it is read. An absent token throws missingProperty only after the
 * object has been fully consumed. Any other keys are skipped, and no mask or reflective
 * constructor is involved.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [OracleService.Notifications.PostNotificationsTokenRequest].
 */
public class OracleService_Notifications_PostNotificationsTokenRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Notifications.PostNotificationsTokenRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("token")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "token")

    override fun fromJson(reader: JsonReader):
            OracleService.Notifications.PostNotificationsTokenRequest {
        // null here means the key has not been seen yet, which the constructor call below turns
        // into a missing-property error.
        var token: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // token
                    token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                            "token", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The unknown value is discarded whole, so extra server fields do not break
                    // parsing.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-property check runs after endObject, so a malformed object fails on its
        // syntax first.
        return OracleService.Notifications.PostNotificationsTokenRequest(
                token ?: throw Util.missingProperty("token", "token", reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            `value`: OracleService.Notifications.PostNotificationsTokenRequest?) {
        // Null is rejected rather than written as JSON null.
        if (`value` == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.endObject()
    }

    /**
     * 79 = 21 prefix characters + 57 for the nested type name + 1 parenthesis.
     */
    override fun toString(): String = buildString(79) {
        append("GeneratedJsonAdapter(").append("OracleService.Notifications.PostNotificationsTokenRequest").append(')')
    }
}
