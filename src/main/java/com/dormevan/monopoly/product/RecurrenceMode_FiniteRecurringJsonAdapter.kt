/*
 * Reads and writes FiniteRecurring as a JSON object holding the single key billingCycleCount,
 * using Moshi's Int adapter for the value.
 */
package com.dormevan.monopoly.product

import com.dormevan.monopoly.product.RecurrenceMode.FiniteRecurring
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RecurrenceMode_FiniteRecurringJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FiniteRecurring>() {
    private val options: JsonReader.Options = JsonReader.Options.of("billingCycleCount")

    private val intAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.java, emptySet(), "billingCycleCount")

    override fun fromJson(reader: JsonReader): FiniteRecurring {
        var billingCycleCount: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Only billingCycleCount maps to index 0; every other key returns -1 and is skipped
            // together with its value.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A null count throws at once; if the key is repeated, the last count read is
                    // kept.
                    billingCycleCount =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("billingCycleCount", "billingCycleCount", reader)
                }
            }
        }
        reader.endObject()
        // If the key never appeared, missingProperty throws, so {} fails while
        // {"billingCycleCount": 3} yields FiniteRecurring(3).
        return FiniteRecurring(
            billingCycleCount = billingCycleCount ?: throw Util.missingProperty("billingCycleCount", "billingCycleCount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: FiniteRecurring?) {
        // Null is rejected rather than written as JSON null; otherwise the output is always the
        // one-key object, for example {"billingCycleCount":3}.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("billingCycleCount")
        intAdapter.toJson(writer, value.billingCycleCount)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(RecurrenceMode.FiniteRecurring)"
    }
}
