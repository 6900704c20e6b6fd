/*
 * Converts a SamplingRuleEntity.Severity to and from a JSON object whose "value" key holds an
 * array of NamedEntry objects, stored as the severities list. The list adapter is requested from
 * Moshi for List<NamedEntry>, so each element is read and written by whatever NamedEntry adapter
 * Moshi supplies.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_SeverityJsonAdapter(moshi: Moshi) :
    JsonAdapter<SamplingRuleEntity.Severity>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Types.newParameterizedType keeps the element type, which List::class.java alone would lose to
   * erasure.
   */
  private val listOfNamedEntryAdapter:
      JsonAdapter<List<SamplingRuleEntity.NamedEntry>> = moshi.adapter(Types.newParameterizedType(List::class.java, SamplingRuleEntity.NamedEntry::class.java), emptySet(), "value")

  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("SamplingRuleEntity.Severity").append(')') }

  override fun fromJson(reader: JsonReader): SamplingRuleEntity.Severity {
    var value__: List<SamplingRuleEntity.NamedEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> value__ = listOfNamedEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
            "value", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array gives an empty list and is accepted. A missing "value" key throws here, and a
    // null array has already thrown inside the loop.
    return SamplingRuleEntity.Severity(
        severities = value__ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SamplingRuleEntity.Severity?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    listOfNamedEntryAdapter.toJson(writer, value.severities)
    writer.endObject()
  }
}
