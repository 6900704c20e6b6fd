/*
 * Serializes ProductIntroductoryOffer as a JSON object holding price, period and paymentMode. Each
 * value is delegated to the adapter Moshi resolves for ProductPrice, ProductPeriod or PaymentMode.
 * All three fields are required: fromJson rejects both explicit nulls and absent keys, and skips
 * unknown keys. toJson writes the keys in the same order they are listed for reading.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.MonetizationModule.PaymentMode
import com.dormevan.injet.module.MonetizationModule.ProductIntroductoryOffer
import com.dormevan.injet.module.MonetizationModule.ProductPeriod
import com.dormevan.injet.module.MonetizationModule.ProductPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonetizationModule_ProductIntroductoryOfferJsonAdapter(moshi: Moshi) :
    JsonAdapter<ProductIntroductoryOffer>() {
  /**
   * The indices 0, 1 and 2 returned by selectName map to price, period and paymentMode, in that
   * order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("price", "period", "paymentMode")

  /**
   * The adapters are resolved once, at construction, so every fromJson and toJson call reuses
   * them.
   */
  private val priceAdapter: JsonAdapter<ProductPrice> = moshi.adapter(ProductPrice::class.java,
      emptySet(), "price")

  private val periodAdapter: JsonAdapter<ProductPeriod> = moshi.adapter(ProductPeriod::class.java,
      emptySet(), "period")

  private val paymentModeAdapter: JsonAdapter<PaymentMode> =
      moshi.adapter(PaymentMode::class.java, emptySet(), "paymentMode")

  override fun fromJson(reader: JsonReader): ProductIntroductoryOffer {
    var price: ProductPrice? = null
    var period: ProductPeriod? = null
    var paymentMode: PaymentMode? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // priceAdapter consumes the whole nested price value, leaving the reader at the next key.
        0 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        1 -> period = periodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("period", "period",
            reader)
        2 -> paymentMode = paymentModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("paymentMode",
            "paymentMode", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the whole value keeps the loop aligned even when an unknown key holds a
          // nested object or array.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Errors for absent keys are raised in field order, so an empty object {} reports price first.
    return ProductIntroductoryOffer(
        price = price ?: throw Util.missingProperty("price", "price", reader),
        period = period ?: throw Util.missingProperty("period", "period", reader),
        paymentMode = paymentMode ?: throw Util.missingProperty("paymentMode", "paymentMode",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ProductIntroductoryOffer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("period")
    periodAdapter.toJson(writer, value_.period)
    writer.name("paymentMode")
    paymentModeAdapter.toJson(writer, value_.paymentMode)
    writer.endObject()
  }

  override fun toString(): String = buildString(65) {
      append("GeneratedJsonAdapter(").append("MonetizationModule.ProductIntroductoryOffer").append(')') }
}
