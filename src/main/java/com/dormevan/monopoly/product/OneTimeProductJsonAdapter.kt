/*
 * Reads and writes a OneTimeProduct as a JSON object with seven snake_case keys: six strings and
 * one whole-number price in micros. fromJson scans keys through a fixed option table, stores each
 * decoded value in a nullable local, skips unknown keys, and builds the product only after the
 * closing brace, so it needs every key present and non-null. toJson writes the seven keys in
 * declaration order with the same String and Long delegates. Apart from those delegates, built
 * from the Moshi instance passed in, the adapter keeps no state.
 */
package com.dormevan.monopoly.product

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class OneTimeProductJsonAdapter(moshi: Moshi) : JsonAdapter<OneTimeProduct>() {
    /**
     * The position of each name here is its branch number in fromJson; "price_amount_micros" is
     * index 4 and goes to the Long delegate, and every other index goes to the String one.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "product_id", "name", "title", "description", "price_amount_micros",
        "price_currency_code", "formatted_price"
    )
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(), "productId"
    )
    /**
     * Prices are whole micros, so 1990000 stands for 1.99 in the currency given by
     * priceCurrencyCode.
     */
    private val longAdapter: JsonAdapter<Long> = moshi.adapter(
        Long::class.javaPrimitiveType, emptySet(), "priceAmountMicros"
    )
    /**
     * The locals start null and act as not-yet-seen markers; a key that appears twice keeps its
     * last value.
     */
    override fun fromJson(reader: JsonReader): OneTimeProduct {
        var productId: String? = null
        var name: String? = null
        var title: String? = null
        var description: String? = null
        var priceAmountMicros: Long? = null
        var priceCurrencyCode: String? = null
        var formattedPrice: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(
                options
            )) {
                // An explicit JSON null for any key throws at once, before the remaining keys are
                // read, and the error names both the Kotlin and the JSON property.
                0 -> productId = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("productId", "product_id", reader)
                1 -> name = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("name", "name", reader)
                2 -> title = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("title", "title", reader)
                3 -> description = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("description", "description", reader)
                // A zero price is accepted like any other number; only a null result is refused.
                4 -> priceAmountMicros = longAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "priceAmountMicros",
                    "price_amount_micros",
                    reader
                )
                5 -> priceCurrencyCode = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull(
                    "priceCurrencyCode",
                    "price_currency_code",
                    reader
                )
                6 -> formattedPrice = stringAdapter.fromJson(
                    reader
                ) ?: throw Util.unexpectedNull("formattedPrice", "formatted_price", reader)
                -1 -> {
                    // For an unknown key selectName returns -1 without consuming the name, so both
                    // the name and its entire value are skipped to reach the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The required-property checks run in constructor argument order, so the reported missing
        // key is the first absent one in that order, not in JSON order.
        return OneTimeProduct(
            productId = productId
                ?: throw Util.missingProperty("productId", "product_id", reader),
            name = name ?: throw Util.missingProperty("name", "name", reader),
            title = title ?: throw Util.missingProperty("title", "title", reader),
            description = description
                ?: throw Util.missingProperty("description", "description", reader),
            priceAmountMicros = priceAmountMicros ?: throw Util.missingProperty(
                "priceAmountMicros", "price_amount_micros", reader
            ),
            priceCurrencyCode = priceCurrencyCode ?: throw Util.missingProperty(
                "priceCurrencyCode", "price_currency_code", reader
            ),
            formattedPrice = formattedPrice
                ?: throw Util.missingProperty("formattedPrice", "formatted_price", reader)
        )
    }

    /**
     * Null is refused rather than written as JSON null, so wrap the adapter with nullSafe() when
     * null must be written. Keys are emitted in the same order as the option table.
     */
    override fun toJson(writer: JsonWriter, value: OneTimeProduct?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("product_id")
        stringAdapter.toJson(writer, value.productId)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("description")
        stringAdapter.toJson(writer, value.description)
        writer.name("price_amount_micros")
        longAdapter.toJson(writer, value.priceAmountMicros)
        writer.name("price_currency_code")
        stringAdapter.toJson(writer, value.priceCurrencyCode)
        writer.name("formatted_price")
        stringAdapter.toJson(writer, value.formattedPrice)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(OneTimeProduct)"
}
