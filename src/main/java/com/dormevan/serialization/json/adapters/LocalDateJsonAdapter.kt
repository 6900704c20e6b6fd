/*
 * Stores a LocalDate as a JSON number of epoch days. JSON null maps to a null value in both
 * directions.
 */
package com.dormevan.serialization.json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.LocalDate

internal class LocalDateJsonAdapter : JsonAdapter<LocalDate?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): LocalDate? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<LocalDate>()
        } else {
            LocalDate.ofEpochDay(reader.nextLong())
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalDate?) {
        // writer.value returns the writer, so nullValue is reached only when value is null. For
        // example, epoch day 19000 is written as 19000.
        if (value == null || writer.value(value.toEpochDay()) == null) {
            writer.nullValue()
        }
    }
}
