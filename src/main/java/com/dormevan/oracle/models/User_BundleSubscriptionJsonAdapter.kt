/*
 * Maps a JSON object with keys features, expiry, product_id and plan_id to and from
 * User.BundleSubscription through Moshi. fromJson takes the keys in any order and rejects JSON
 * null for every key but plan_id. It records which keys it saw in a bit mask, and the mask picks
 * either the primary constructor or a cached constructor that fills in defaults. toJson writes all
 * four keys in a fixed order with the same child adapters.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class User_BundleSubscriptionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<User.BundleSubscription>() {
  /**
   * Order matters here: selectName returns the index into this list, so the branches 0 to 3 in
   * fromJson line up with these keys in this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "features", "expiry", "product_id", "plan_id")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "features")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "expiry")

  private val planIdAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "planId")

  /**
   * Looked up only on the first read that lacks a key. If two threads race, each does the lookup
   * and the last write stands, and both find the same constructor.
   */
  @Volatile
  private var constructorRef: Constructor<User.BundleSubscription>? = null

  override fun toString(): String = buildString(45) {
      append("GeneratedJsonAdapter(").append("User.BundleSubscription").append(')') }

  override fun fromJson(reader: JsonReader): User.BundleSubscription {
    // All bits start set, and each key read clears its own bit (features 1, expiry 2, product_id
    // 4, plan_id 8). A repeated key just overwrites the earlier value.
    var mask0 = -1
    var features: List<String>? = null
    var expiry: String? = null
    var productId: String? = null
    var planId: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          features = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("features",
              "features", reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          expiry = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("expiry", "expiry",
              reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          productId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("productId",
              "product_id", reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // An explicit JSON null is kept and still counts as present, so it takes the place of
          // any default.
          planId = planIdAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -16 means the low four bits are all cleared. For example, with plan_id absent the mask ends
    // at -8 and control falls through to the reflective path.
    if (mask0 == -16) {
      // Every property was present, so the primary constructor can be called directly.
      return User.BundleSubscription(
          features = features!!,
          expiry = expiry!!,
          productId = productId!!,
          planId = planId
      )
    }
    // Some properties were missing: use the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<User.BundleSubscription> = this.constructorRef
        ?: User.BundleSubscription::class.java.getDeclaredConstructor(List::class.java,
            String::class.java, String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    // The mask tells the constructor which parameters to replace with defaults, and the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(features, expiry, productId, planId, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: User.BundleSubscription?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("features")
    listOfStringAdapter.toJson(writer, value.features)
    writer.name("expiry")
    stringAdapter.toJson(writer, value.expiry)
    writer.name("product_id")
    stringAdapter.toJson(writer, value.productId)
    writer.name("plan_id")
    planIdAdapter.toJson(writer, value.planId)
    writer.endObject()
  }
}
