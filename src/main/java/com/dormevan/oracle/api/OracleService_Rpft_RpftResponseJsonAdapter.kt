/*
 * Converts Rpft.RpftResponse to and from a JSON object whose only field is a required number named
 * estimate. fromJson skips unknown keys and fails if estimate is null or missing, and toJson
 * writes that one field.
 */
package com.dormevan.oracle.api

import com.dormevan.oracle.api.OracleService.Rpft
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OracleService_Rpft_RpftResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Rpft.RpftResponse>() {

    private val options: JsonReader.Options = JsonReader.Options.of("estimate")

    /**
     * javaPrimitiveType selects Moshi's primitive double adapter, and the !! holds because Double
     * always has a primitive type.
     */
    private val doubleAdapter: JsonAdapter<Double> = moshi.adapter<Double>(Double::class.javaPrimitiveType!!, emptySet(), "estimate")

    override fun fromJson(reader: JsonReader): Rpft.RpftResponse {
        var estimate: Double? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // {"estimate": null} fails here with unexpectedNull rather than at construction.
                0 -> estimate = doubleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("estimate", "estimate", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Rpft.RpftResponse(
            estimate = estimate ?: throw Util.missingProperty("estimate", "estimate", reader)
        )
    }

    /**
     * A null value_ throws NullPointerException, so callers that need null output must wrap this
     * adapter with nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Rpft.RpftResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("estimate")
        doubleAdapter.toJson(writer, value_.estimate)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("OracleService.Rpft.RpftResponse").append(')')
    }
}
