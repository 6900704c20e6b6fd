/*
 * Converts JSON objects holding three product lists to and from OracleService.Products with Moshi.
 * fromJson accepts the fields in any order, hands each list to one shared list adapter and records
 * in a bit mask which fields it read. When all three were read it calls the primary constructor;
 * otherwise it calls the defaults constructor through reflection and caches that constructor in
 * constructorRef. toJson always writes the three fields in a fixed order.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OracleService_ProductsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<OracleService.Products>() {
  /**
   * Option indices 0, 1 and 2 must match the branches in fromJson; the JSON name non_consumables
   * maps to the property nonConsumables.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("consumables", "non_consumables",
      "subscriptions")

  /**
   * All three fields share this one adapter because they have the same list type; "consumables"
   * only labels it in error messages.
   */
  private val listAdapter: JsonAdapter<List<OracleService.Product>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OracleService.Product::class.java),
      emptySet(), "consumables")

  /**
   * Volatile so that a constructor found by one thread is seen by the others; if two threads race,
   * the lookup just runs twice.
   */
  @Volatile
  private var constructorRef: Constructor<OracleService.Products>? = null

  override fun fromJson(reader: JsonReader): OracleService.Products {
    var consumables: List<OracleService.Product>? = null
    var nonConsumables: List<OracleService.Product>? = null
    var subscriptions: List<OracleService.Product>? = null
    // Each cleared bit marks a parameter that was read from the JSON
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A present field holding JSON null throws here instead of falling back to the
            // default.
            consumables = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumables",
                "consumables", reader)
            // Clears bit 0, so -1 becomes 0xfffffffe; bits 1 and 2 below work the same way.
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            nonConsumables = listAdapter.fromJson(reader) ?: throw
                Util.unexpectedNull("nonConsumables", "non_consumables", reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            subscriptions = listAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscriptions",
                "subscriptions", reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reading all three fields clears bits 0 to 2 and leaves 0xfffffff8; if only consumables was
    // read the mask is 0xfffffffe, and its set bits tell the constructor which parameters to
    // default.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters are present, invoke the constructor directly
      return OracleService.Products(
          consumables = consumables as List<OracleService.Product>,
          nonConsumables = nonConsumables as List<OracleService.Product>,
          subscriptions = subscriptions as List<OracleService.Product>
      )
    } else {
      // Missing parameters fall back to their defaults through the synthetic constructor
      val localConstructor: Constructor<OracleService.Products> = this.constructorRef
          ?: OracleService.Products::class.java.getDeclaredConstructor(List::class.java,
              List::class.java, List::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the marker parameter that the defaults constructor requires.
      return localConstructor.newInstance(consumables, nonConsumables, subscriptions, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: OracleService.Products?) {
    if (value_ == null) {
      // A null value is rejected here; nullSafe() is the way to write one.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("consumables")
    listAdapter.toJson(writer, value_.consumables)
    writer.name("non_consumables")
    listAdapter.toJson(writer, value_.nonConsumables)
    writer.name("subscriptions")
    listAdapter.toJson(writer, value_.subscriptions)
    writer.endObject()
  }

  /**
   * 44 is only the starting capacity of the builder.
   */
  public override fun toString(): String = buildString(44) {
      append("GeneratedJsonAdapter(").append("OracleService.Products").append(')') }
}
