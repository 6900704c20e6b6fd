/*
 * Writes a LocalTime as one packed JSON number and reads it back by unpacking the bit fields. JSON
 * null maps to a null value.
 */
package com.dormevan.serialization.json.adapters

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import java.time.LocalTime

// Times are packed into one long: hour, minute and second in the high 32 bits,
// nanoseconds in the low 32 bits.
internal class LocalTimeJsonAdapter : JsonAdapter<LocalTime?>() {
    @FromJson
    override fun fromJson(reader: JsonReader): LocalTime? {
        return if (reader.peek() == JsonReader.Token.NULL) {
            reader.nextNull<LocalTime>()
        } else {
            val packed = reader.nextLong()
            // Each shift moves one field to the lowest byte, and toByte keeps only those 8 bits.
            // Hour comes from bits 48–55, minute from 40–47 and second from 32–39.
            val hour = (packed shr 48).toByte().toInt()
            val minute = (packed shr 40).toByte().toInt()
            val second = (packed shr 32).toByte().toInt()
            // toInt keeps the low 32 bits. Nanoseconds never exceed 999,999,999, so they fit
            // without sign trouble.
            val nano = packed.toInt()
            LocalTime.of(hour, minute, second, nano)
        }
    }

    @ToJson
    override fun toJson(writer: JsonWriter, value: LocalTime?) {
        if (value == null) {
            writer.nullValue()
        } else {
            // For 10:20:30.5, the sum (10 shl 16) + (20 shl 8) + 30 gives 660510. That is shifted
            // left 32 bits, then 500000000 nanoseconds are added.
            val packed: Long = (
                ((value.hour shl 16) + (value.minute shl 8) + value.second).toLong() shl 32
                ) + value.nano
            if (writer.value(packed) == null) {
                writer.nullValue()
            }
        }
    }
}
