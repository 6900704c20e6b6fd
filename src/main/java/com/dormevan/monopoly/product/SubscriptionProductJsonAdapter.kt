/*
 * Converts SubscriptionProduct to and from a JSON object keyed product_id, name, title,
 * description and base_plans. Reading collects each value into a nullable local as keys arrive in
 * any order, then builds the product once the object closes, while writing emits all five keys in
 * that fixed order. The four text fields share one String adapter, and base_plans uses a
 * List<BasePlan> adapter, both obtained from the Moshi instance at construction.
 */
package com.dormevan.monopoly.product

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.Types
import lib.EmptySet
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

public class SubscriptionProductJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<SubscriptionProduct>() {
  /**
   * The position of each name is the index selectName returns, so this order must match the
   * branches 0 to 4 below.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("product_id", "name", "title",
      "description", "base_plans")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, EmptySet.INSTANCE,
      "productId")

  private val listAdapter: JsonAdapter<List<BasePlan>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BasePlan::class.java),
      EmptySet.INSTANCE, "basePlans")

  public override fun fromJson(reader: JsonReader): SubscriptionProduct {
    var productId: String? = null
    var name: String? = null
    var title: String? = null
    var description: String? = null
    var basePlans: List<BasePlan>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null is an error that names both the Kotlin property and the JSON key,
        // which is separate from a key that is absent.
        0 -> productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
            "product_id", reader)

        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)

        2 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        3 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)

        4 -> basePlans = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("basePlans", "base_plans", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Each required key that never appeared throws missingProperty. If a key repeats, the later
    // value has overwritten the earlier one, so two product_id entries "a" then "b" yield "b".
    return SubscriptionProduct(
      productId = productId ?: throw Util.missingProperty("productId", "product_id", reader),
      name = name ?: throw Util.missingProperty("name", "name", reader),
      title = title ?: throw Util.missingProperty("title", "title", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      basePlans = basePlans ?: throw Util.missingProperty("basePlans", "base_plans", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionProduct?) {
    // Null values are refused, so callers that need to write null must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.productId)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("base_plans")
    listAdapter.toJson(writer, value_.basePlans)
    writer.endObject()
  }

  public override fun toString(): String = buildString(41) {
    append("GeneratedJsonAdapter").append('(')
    append("SubscriptionProduct")
    append(')')
  }
}
