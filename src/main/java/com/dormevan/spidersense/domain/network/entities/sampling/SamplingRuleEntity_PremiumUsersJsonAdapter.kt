/*
 * Converts a SamplingRuleEntity.PremiumUsers to and from a one-key JSON object whose boolean
 * "value" becomes the enabled property. fromJson skips any other key and requires "value" to be
 * present and non-null, while toJson writes only that key.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_PremiumUsersJsonAdapter(moshi: Moshi) :
    JsonAdapter<SamplingRuleEntity.PremiumUsers>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  /**
   * The capacity of 53 is the exact length of the string: 21 for "GeneratedJsonAdapter(", 31 for
   * the type name and 1 for ")".
   */
  override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("SamplingRuleEntity.PremiumUsers").append(')') }

  override fun fromJson(reader: JsonReader): SamplingRuleEntity.PremiumUsers {
    var value__: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws at once, and the error names both the property value__ and the
        // JSON key "value".
        0 -> value__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SamplingRuleEntity.PremiumUsers(
        enabled = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SamplingRuleEntity.PremiumUsers?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
