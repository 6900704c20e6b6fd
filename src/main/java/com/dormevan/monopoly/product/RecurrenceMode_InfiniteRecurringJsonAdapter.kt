/*
 * Reads and writes InfiniteRecurring, which carries no data, as a JSON object.
 */
package com.dormevan.monopoly.product

import com.dormevan.monopoly.product.RecurrenceMode.InfiniteRecurring
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class RecurrenceMode_InfiniteRecurringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<InfiniteRecurring>() {
    /**
     * With no names in options, selectName can only return -1, so fromJson skips every key and any
     * object, even {"a":1}, yields a new InfiniteRecurring.
     */
    private val options: JsonReader.Options = JsonReader.Options.of()

    override fun fromJson(reader: JsonReader): InfiniteRecurring {
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InfiniteRecurring()
    }

    override fun toJson(writer: JsonWriter, value: InfiniteRecurring?) {
        // Null throws; otherwise the output is always the empty object {}.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecurrenceMode.InfiniteRecurring)"
    }
}
