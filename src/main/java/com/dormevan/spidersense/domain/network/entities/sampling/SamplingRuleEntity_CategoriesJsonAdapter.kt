/*
 * Reads and writes Categories as a JSON object with one array under "value". Each array element is
 * a name/boolean pair and is decoded by a NamedEntry list adapter obtained from Moshi when the
 * adapter is built. Keys other than "value" are consumed and discarded, so the reader stays
 * aligned. The result is constructed only after endObject.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_CategoriesJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SamplingRuleEntity.Categories>() {
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * This list adapter is resolved once and reused for both reading and writing.
   */
  private val listOfNamedEntryAdapter: JsonAdapter<List<SamplingRuleEntity.NamedEntry>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      SamplingRuleEntity.NamedEntry::class.java), emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SamplingRuleEntity.Categories {
    var value_: List<SamplingRuleEntity.NamedEntry>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for the array throws instead of producing a null list. A second "value"
          // key replaces the first.
          value_ = listOfNamedEntryAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped. Otherwise the next hasNext/selectName
          // would land on the unread value.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"value":[{"name":"a","value":true}],"x":5}, "x" is skipped and the result holds the
    // single entry NamedEntry("a", true).
    return SamplingRuleEntity.Categories(
        categories = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SamplingRuleEntity.Categories?) {
    // Callers needing null output must wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    listOfNamedEntryAdapter.toJson(writer, value_.categories)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"SamplingRuleEntity.Categories"})"
}
