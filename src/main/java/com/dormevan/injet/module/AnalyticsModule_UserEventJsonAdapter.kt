/*
 * Maps UserEvent to a JSON object with two keys, name and info, both required and non-null.
 * fromJson accepts the keys in any order, skips unknown ones and builds the UserEvent only after
 * the object closes. toJson always writes name before info.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.AnalyticsModule.UserEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsModule_UserEventJsonAdapter(moshi: Moshi) : JsonAdapter<UserEvent>() {
  /**
   * In the when branches of fromJson, index 0 is name and index 1 is info.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "info")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  private val infoAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "info")

  override fun fromJson(reader: JsonReader): UserEvent {
    var name: String? = null
    var info: Map<String, Any>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // A repeated key overwrites the earlier value, so {"info":{},"info":{"a":1}} keeps the
        // second map.
        1 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are reported here rather than inside the loop. For example, {"name":"x"} reads
    // cleanly and then fails for info.
    return UserEvent(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: UserEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.endObject()
  }

  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AnalyticsModule.UserEvent").append(')') }
}
