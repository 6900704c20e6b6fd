/*
 * Reads and writes PricingPhase as a JSON object through Moshi, handing each field to an adapter
 * looked up from the Moshi instance at construction. Reading collects the five fields in any order
 * into nullable locals, then builds the object only once every one has been seen. Writing emits
 * them in a fixed order under the same snake_case names.
 */
package com.dormevan.monopoly.product

import com.dormevan.monopoly.Period
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class PricingPhaseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PricingPhase>() {
    /**
     * selectName returns a name's position in this list, so the order here must match the 0 to 4
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "period",
        "formatted_price",
        "price_amount_micros",
        "price_currency_code",
        "recurrence_mode"
    )

    private val periodAdapter: JsonAdapter<Period> =
        moshi.adapter(Period::class.java, emptySet(), "period")

    /**
     * One String adapter serves both formatted_price and price_currency_code.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "formattedPrice")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "priceAmountMicros")

    private val recurrenceModeAdapter: JsonAdapter<RecurrenceMode> =
        moshi.adapter(
            RecurrenceMode::class.java, emptySet(),
            "recurrenceMode"
        )

    override fun fromJson(reader: JsonReader): PricingPhase {
        // Each local stays null until its key is read, which is how a missing key is told apart
        // after the loop; if a key appears twice, the later value overwrites the earlier one.
        var period: Period? = null
        var formattedPrice: String? = null
        var priceAmountMicros: Long? = null
        var priceCurrencyCode: String? = null
        var recurrenceMode: RecurrenceMode? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Keys not in options, such as an extra field, are skipped along with their
                    // values rather than causing a failure.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null throws through Util.unexpectedNull, which names both
                    // the Kotlin property and the JSON key.
                    period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period", reader)
                }
                1 -> {
                    formattedPrice =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("formattedPrice", "formatted_price", reader)
                }
                2 -> {
                    priceAmountMicros =
                        longAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceAmountMicros", "price_amount_micros", reader)
                }
                3 -> {
                    priceCurrencyCode =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("priceCurrencyCode", "price_currency_code", reader)
                }
                4 -> {
                    recurrenceMode =
                        recurrenceModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("recurrenceMode", "recurrence_mode", reader)
                }
            }
        }
        reader.endObject()
        // Any of the five keys absent from the object throws through Util.missingProperty; for
        // example, an object lacking recurrence_mode fails here, after the whole object has
        // already been consumed.
        return PricingPhase(
            period = period ?: throw Util.missingProperty("period", "period", reader),
            formattedPrice = formattedPrice ?: throw Util.missingProperty("formattedPrice", "formatted_price", reader),
            priceAmountMicros = priceAmountMicros ?: throw Util.missingProperty("priceAmountMicros", "price_amount_micros", reader),
            priceCurrencyCode = priceCurrencyCode ?: throw Util.missingProperty("priceCurrencyCode", "price_currency_code", reader),
            recurrenceMode = recurrenceMode ?: throw Util.missingProperty("recurrenceMode", "recurrence_mode", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PricingPhase?) {
        if (value == null) {
            // A null value throws instead of being written as JSON null; as the message says,
            // callers who want null output wrap the adapter with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("period")
        periodAdapter.toJson(writer, value.period)
        writer.name("formatted_price")
        stringAdapter.toJson(writer, value.formattedPrice)
        writer.name("price_amount_micros")
        longAdapter.toJson(writer, value.priceAmountMicros)
        writer.name("price_currency_code")
        stringAdapter.toJson(writer, value.priceCurrencyCode)
        writer.name("recurrence_mode")
        recurrenceModeAdapter.toJson(writer, value.recurrenceMode)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(PricingPhase)"
    }
}
