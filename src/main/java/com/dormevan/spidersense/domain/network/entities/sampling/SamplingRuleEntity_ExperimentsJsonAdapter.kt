/*
 * Serialises Experiments as a JSON object carrying a list of named boolean entries under "value".
 * fromJson scans keys, keeps the last "value" array seen and ignores the rest. It fails if the
 * array is null or absent, and returns only after the closing brace is consumed. toJson mirrors
 * this by writing one key and delegating the list to the NamedEntry list adapter resolved from
 * Moshi at construction.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_ExperimentsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SamplingRuleEntity.Experiments>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * This adapter's element type is NamedEntry, not SamplingRuleEntity, so entries cannot nest
   * rules.
   */
  private val listOfNamedEntryAdapter: JsonAdapter<List<SamplingRuleEntity.NamedEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SamplingRuleEntity.NamedEntry::class.java), emptySet(), "value")

  /**
   * The reader must be positioned at the start of an object, or beginObject throws.
   */
  public override fun fromJson(reader: JsonReader): SamplingRuleEntity.Experiments {
    var value_: List<SamplingRuleEntity.NamedEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // With {"value":[{"name":"e1","value":false}]}, value_ becomes a one-item list,
          // NamedEntry("e1", false).
          value_ = listOfNamedEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty array is valid and gives an Experiments with no entries. Only a missing key throws.
    return SamplingRuleEntity.Experiments(
        experiments = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SamplingRuleEntity.Experiments?) {
    // Null is refused here; wrapping with nullSafe() lets null be written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    // The list is written through the same adapter that reads it, so entries keep their "name" and
    // "value" keys.
    listOfNamedEntryAdapter.toJson(writer, value_.experiments)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"SamplingRuleEntity.Experiments"})"
}
