/*
 * Maps PicoNetworkTimezoneInfo to and from a JSON object with the keys seconds, name and
 * daylight_saving. fromJson reads those keys in any order and stores each one in a nullable local.
 * Once the object ends, it requires all three to be present. toJson writes them back in a fixed
 * order through the same adapters, which are taken from Moshi once in the constructor.
 */
package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class PicoNetworkTimezoneInfoJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkTimezoneInfo>() {

    /**
     * Each name's index here must match its branch number in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "seconds",
        "name",
        "daylight_saving"
    )

    /**
     * The primitive int adapter rejects non-integer numbers, so a seconds value of 3600.5 fails to
     * parse.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(
        Int::class.javaPrimitiveType,
        emptySet(),
        "seconds"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "name"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(
        Boolean::class.javaPrimitiveType,
        emptySet(),
        "daylightSaving"
    )

    /**
     * A local left null means its key never appeared, which the final check turns into an error.
     */
    override fun fromJson(reader: JsonReader): PicoNetworkTimezoneInfo {
        var seconds: Int? = null
        var name: String? = null
        var daylightSaving: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> seconds = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "seconds",
                    "seconds",
                    reader
                )
                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name",
                    "name",
                    reader
                )
                // Both the Kotlin name and the JSON name are passed so the error can report
                // either; a JSON null for daylight_saving fails here.
                2 -> daylightSaving = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "daylightSaving",
                    "daylight_saving",
                    reader
                )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // The value must be skipped along with the name to keep the reader on the next
                    // key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"seconds":3600,"name":"CET"} reaches this point and throws for the missing
        // daylight_saving.
        return PicoNetworkTimezoneInfo(
            seconds = seconds ?: throw Util.missingProperty("seconds", "seconds", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            daylightSaving = daylightSaving
                ?: throw Util.missingProperty("daylightSaving", "daylight_saving", reader)
        )
    }

    /**
     * A null value is rejected; callers writing nullable values must wrap this adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: PicoNetworkTimezoneInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("seconds")
        intAdapter.toJson(writer, value_.seconds)
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("daylight_saving")
        booleanAdapter.toJson(writer, value_.daylightSaving)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(PicoNetworkTimezoneInfo)"
}
