/*
 * Reads and writes ProductPrice as a JSON object with a "priceAmount" number and a "currencyCode"
 * string, using a Double adapter and a String adapter taken from Moshi. Reading loops over the
 * names, keeps the last value of a repeated key, skips unknown ones and requires both keys.
 * Writing emits priceAmount first and then currencyCode.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.MonetizationModule.ProductPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [com.squareup.moshi.JsonAdapter] implementation for
 * [MonetizationModule.ProductPrice][com.dormevan.injet.module.MonetizationModule.ProductPrice].
 */
public class MonetizationModule_ProductPriceJsonAdapter(moshi: Moshi) :
  JsonAdapter<ProductPrice>() {
  /**
   * Index 0 maps to priceAmount and index 1 to currencyCode. These must match the when branches
   * below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("priceAmount", "currencyCode")

  private val priceAmountAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.java,
      emptySet(), "priceAmount")

  private val currencyCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "currencyCode")

  public override fun fromJson(reader: JsonReader): ProductPrice? {
    var priceAmount: Double? = null
    var currencyCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // The Double adapter returns null only for a JSON null, which is rejected at once with
          // the key's name.
          priceAmount = priceAmountAdapter.fromJson(reader)
          if (priceAmount == null) {
            throw Util.unexpectedNull("priceAmount", "priceAmount", reader)
          }
        }
        1 -> {
          currencyCode = currencyCodeAdapter.fromJson(reader)
          if (currencyCode == null) {
            throw Util.unexpectedNull("currencyCode", "currencyCode", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown pairs are skipped as name and then value. For example, {"priceAmount": 9.99,
          // "currencyCode": "EUR", "note": "x"} still reads.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Input such as {"priceAmount": 9.99} passes the loop but fails here because currencyCode is
    // missing.
    return ProductPrice(
        priceAmount = priceAmount ?: throw Util.missingProperty("priceAmount", "priceAmount",
            reader),
        currencyCode = currencyCode ?: throw Util.missingProperty("currencyCode", "currencyCode",
            reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ProductPrice?) {
    // There is no null output for a null value; callers must use nullSafe() instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("priceAmount")
    priceAmountAdapter.toJson(writer, value.priceAmount)
    writer.name("currencyCode")
    currencyCodeAdapter.toJson(writer, value.currencyCode)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MonetizationModule.ProductPrice)"
}
