/*
 * Reads and writes RecurrenceMode.NonRecurring as a JSON object with no properties: reading
 * consumes one object, skips every member and returns a new instance, while writing emits an empty
 * object.
 */
package com.dormevan.monopoly.product

import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonWriter

public class RecurrenceMode_NonRecurringJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RecurrenceMode.NonRecurring>() {
  /**
   * No names are registered, so selectName returns -1 for every member and each one is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): RecurrenceMode.NonRecurring {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        else -> {
        }
      }
    }
    reader.endObject()
    // The object's contents are ignored, so both {"x":1} and {} produce the same kind of new
    // instance.
    return RecurrenceMode.NonRecurring()
  }

  override fun toJson(writer: JsonWriter, value_: RecurrenceMode.NonRecurring?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
    append("GeneratedJsonAdapter").append('(')
    append("RecurrenceMode.NonRecurring")
    append(')')
  }
}
