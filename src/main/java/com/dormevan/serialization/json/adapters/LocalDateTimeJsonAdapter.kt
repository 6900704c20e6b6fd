/*
 * Stores a LocalDateTime as a JSON number of epoch seconds, read as UTC. JSON null maps to a null
 * value in both directions.
 */
package com.dormevan.serialization.json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.LocalDateTime
import java.time.ZoneOffset

internal class LocalDateTimeJsonAdapter : JsonAdapter<LocalDateTime?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): LocalDateTime? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<LocalDateTime>()
        } else {
            // Nanoseconds are set to zero, so fractions of a second are lost on a round trip. For
            // example, 90 reads as 00:01:30 on epoch day 0.
            LocalDateTime.ofEpochSecond(reader.nextLong(), 0, ZoneOffset.UTC)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDateTime?) {
        // The value is converted at offset UTC to match the read side.
        if (value == null || writer.value(value.toEpochSecond(ZoneOffset.UTC)) == null) {
            writer.nullValue()
        }
    }
}
