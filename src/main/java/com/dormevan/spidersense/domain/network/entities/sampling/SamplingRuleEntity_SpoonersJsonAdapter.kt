/*
 * Converts a SamplingRuleEntity.Spooners to and from a JSON object whose single boolean "value" is
 * the enabled property. fromJson reads keys until the object ends, skips unknown ones, and fails
 * if "value" is absent or null. toJson refuses a null entity rather than writing JSON null.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_SpoonersJsonAdapter(moshi: Moshi) :
    JsonAdapter<SamplingRuleEntity.Spooners>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SamplingRuleEntity.Spooners").append(')') }

  override fun fromJson(reader: JsonReader): SamplingRuleEntity.Spooners {
    var value__: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The unknown value is consumed whole, even when it is a nested object or array, so the
          // next selectName lands on a name.
          reader.skipValue()
        }
      }
    }
    // endObject consumes the closing brace first, and only then does an absent "value" throw
    // missingProperty.
    reader.endObject()
    return SamplingRuleEntity.Spooners(
        enabled = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SamplingRuleEntity.Spooners?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
