/*
 * Converts Consumable to and from JSON with Moshi, passing each value to a String adapter or a
 * Map<String, Int> adapter taken from the supplied Moshi. fromJson gathers fields into locals and
 * records in a bit mask which defaulted parameters arrived. It then calls either the plain
 * constructor or a cached reflective defaults constructor. toJson writes all three keys in a fixed
 * order. A missing or null product_id fails reading, while the other keys may be absent but not
 * null.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("ClassName", "SpellCheckingInspection", "unused")
public class ConsumableJsonAdapter(moshi: Moshi) : JsonAdapter<Consumable>() {
  /**
   * The positions here are the indices selectName returns, so the when branches in fromJson rely
   * on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("product_id",
      "consumable_credits", "status")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      Int::class.javaObjectType), emptySet(), "consumableCredits")

  /**
   * Looked up on first need and then reused; concurrent first calls may each look it up, and each
   * stores an equivalent constructor.
   */
  @Volatile
  private var constructorRef: Constructor<Consumable>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Consumable").append(')')
    }

  override fun fromJson(reader: JsonReader): Consumable {
    var id: String? = null
    var consumableCredits: Map<String, Int>? = null
    var status: String? = null
    // All bits start set: bit 1 stands for consumableCredits and bit 2 for status, and a set bit
    // tells the defaults constructor to use the declared default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "product_id",
              reader)
        }
        1 -> {
          consumableCredits = mapOfStringIntAdapter.fromJson(reader) ?: throw Util.unexpectedNull("consumableCredits",
            "consumable_credits", reader)
          // consumableCredits has a default value, so clear the bit if it is present.
          mask0 = mask0 and (2.inv())
        }
        2 -> {
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
          // status has a default value, so clear the bit if it is present.
          mask0 = mask0 and (4.inv())
        }
      }
    }
    reader.endObject()
    // -7 is -1 with bits 1 and 2 cleared, so both defaulted keys were read; with only
    // consumable_credits present mask0 is -3, and the reflective branch fills status with "".
    if (mask0 == -7) {
      // All parameters with defaults are set, invoke the constructor directly
      return Consumable(
          id = id ?: throw Util.missingProperty("id", "product_id", reader),
          consumableCredits = consumableCredits!!,
          status = status!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST", "RedundantSuppression")
      val localConstructor: Constructor<Consumable> = this.constructorRef ?:
          Consumable::class.java.getDeclaredConstructor(String::class.java, Map::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
        }
      // id is checked here because it has no default, and the trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(id ?: throw Util.missingProperty("id", "product_id",
          reader), consumableCredits, status, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: Consumable?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("product_id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("consumable_credits")
    mapOfStringIntAdapter.toJson(writer, value_.consumableCredits)
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.endObject()
  }
}
