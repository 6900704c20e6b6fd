/*
 * Converts Product to and from JSON with the keys id, price, subscriptionPeriod and
 * introductoryOffer. The nested ProductPrice, ProductPeriod and ProductIntroductoryOffer values go
 * through adapters obtained from the Moshi instance. fromJson reads keys in any order, skips
 * unknown ones and builds the Product once the object closes, requiring id, price and
 * subscriptionPeriod. introductoryOffer is optional: a null value and an absent key both leave it
 * null. toJson writes all four keys in a fixed order.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.MonetizationModule.Product
import com.dormevan.injet.module.MonetizationModule.ProductIntroductoryOffer
import com.dormevan.injet.module.MonetizationModule.ProductPeriod
import com.dormevan.injet.module.MonetizationModule.ProductPrice
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MonetizationModule_ProductJsonAdapter(moshi: Moshi) : JsonAdapter<Product>() {
  /**
   * The position of each name sets its selectName index: id is 0, price 1, subscriptionPeriod 2
   * and introductoryOffer 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "price",
      "subscriptionPeriod", "introductoryOffer")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val priceAdapter: JsonAdapter<ProductPrice> = moshi.adapter(ProductPrice::class.java,
      emptySet(), "price")

  private val subscriptionPeriodAdapter: JsonAdapter<ProductPeriod> =
      moshi.adapter(ProductPeriod::class.java, emptySet(), "subscriptionPeriod")

  /**
   * Offer objects nested under introductoryOffer are read and written by the adapter Moshi
   * resolves for ProductIntroductoryOffer.
   */
  private val introductoryOfferAdapter: JsonAdapter<ProductIntroductoryOffer> =
      moshi.adapter(ProductIntroductoryOffer::class.java, emptySet(), "introductoryOffer")

  override fun fromJson(reader: JsonReader): Product {
    var id: String? = null
    var price: ProductPrice? = null
    var subscriptionPeriod: ProductPeriod? = null
    var introductoryOffer: ProductIntroductoryOffer? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> price = priceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        2 -> subscriptionPeriod = subscriptionPeriodAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("subscriptionPeriod", "subscriptionPeriod", reader)
        // There is no null check here, so {"introductoryOffer":null} sets the local to null, the
        // same result as leaving the key out.
        3 -> introductoryOffer = introductoryOfferAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"id":"p","price":{...}}, the loop finishes and then the missing subscriptionPeriod
    // throws a missing-property error. introductoryOffer passes through as null.
    return Product(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        price = price ?: throw Util.missingProperty("price", "price", reader),
        subscriptionPeriod = subscriptionPeriod ?: throw
            Util.missingProperty("subscriptionPeriod", "subscriptionPeriod", reader),
        introductoryOffer = introductoryOffer
    )
  }

  override fun toJson(writer: JsonWriter, value_: Product?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("price")
    priceAdapter.toJson(writer, value_.price)
    writer.name("subscriptionPeriod")
    subscriptionPeriodAdapter.toJson(writer, value_.subscriptionPeriod)
    writer.name("introductoryOffer")
    // introductoryOffer may be null here, so what is written for it depends on how the resolved
    // adapter handles a null value.
    introductoryOfferAdapter.toJson(writer, value_.introductoryOffer)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the model type, which is shown when the adapter is printed.
   */
  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("MonetizationModule.Product").append(')') }
}
