/*
 * Converts a SamplingRuleEntity.NamedEntry to and from a JSON object that has a string "name" and
 * a boolean "value", where "value" is held in the entry's enabled property. fromJson collects both
 * keys in any order and builds the entry once the object closes. toJson writes them back in the
 * fixed order "name", then "value". Both directions use the String and Boolean adapters obtained
 * from Moshi once, in the constructor.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_NamedEntryJsonAdapter(moshi: Moshi) :
    JsonAdapter<SamplingRuleEntity.NamedEntry>() {
  /**
   * The index order matters: selectName returns 0 for "name" and 1 for "value", which matches the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "value")

  override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("SamplingRuleEntity.NamedEntry").append(')') }

  override fun fromJson(reader: JsonReader): SamplingRuleEntity.NamedEntry {
    var name: String? = null
    var value__: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> value__ = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key seen twice keeps its last value, and a key never seen throws here, so {"name":"x"}
    // fails because it has no "value".
    return SamplingRuleEntity.NamedEntry(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        enabled = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SamplingRuleEntity.NamedEntry?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("value")
    booleanAdapter.toJson(writer, value.enabled)
    writer.endObject()
  }
}
