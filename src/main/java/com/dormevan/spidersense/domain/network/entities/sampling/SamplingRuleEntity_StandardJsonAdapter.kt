/*
 * Converts a SamplingRuleEntity.Standard to and from a JSON object with one boolean "value", kept
 * as enabled. It follows the same order as the other rule adapters here: collect keys in a loop,
 * close the object, then construct the entity.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_StandardJsonAdapter(moshi: Moshi) :
    JsonAdapter<SamplingRuleEntity.Standard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SamplingRuleEntity.Standard").append(')') }

  override fun fromJson(reader: JsonReader): SamplingRuleEntity.Standard {
    var value__: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null value and a missing key fail at different points: null throws here through
        // unexpectedNull, while absence throws later through missingProperty.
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
    return SamplingRuleEntity.Standard(
        enabled = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SamplingRuleEntity.Standard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // toJson writes exactly one key, so any unknown keys skipped while reading are dropped on a
    // round trip.
    writer.beginObject()
    writer.name("value")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
