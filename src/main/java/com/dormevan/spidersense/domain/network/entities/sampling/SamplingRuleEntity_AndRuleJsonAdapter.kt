/*
 * Converts AndRule to and from a JSON object whose only recognised key is "value", holding an
 * array of nested rules. Reading walks the object's keys and hands that array to a list adapter
 * taken from Moshi once, at construction. The rule is built only after the object closes. Writing
 * emits the same single key through the same list adapter.
 */
package com.dormevan.spidersense.domain.network.entities.sampling

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SamplingRuleEntity_AndRuleJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SamplingRuleEntity.AndRule>() {
  /**
   * selectName returns 0 for "value" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("value")

  /**
   * Each element is decoded by whatever adapter Moshi supplies for SamplingRuleEntity, so an
   * AndRule can nest further AndRules.
   */
  private val listOfSamplingRuleEntityAdapter: JsonAdapter<List<SamplingRuleEntity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SamplingRuleEntity::class.java),
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SamplingRuleEntity.AndRule {
    var value_: List<SamplingRuleEntity>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit null array throws here. A repeated "value" key overwrites the earlier
          // list, so the last one wins.
          value_ = listOfSamplingRuleEntityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // {"value":[]} yields an AndRule with an empty list. {} never sets value_, so missingProperty
    // throws.
    return SamplingRuleEntity.AndRule(
        rules = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: SamplingRuleEntity.AndRule?) {
    // A null rule is rejected rather than written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("value")
    listOfSamplingRuleEntityAdapter.toJson(writer, value_.rules)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(${"SamplingRuleEntity.AndRule"})"
}
