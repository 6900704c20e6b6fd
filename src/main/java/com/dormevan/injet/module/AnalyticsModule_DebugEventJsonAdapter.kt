/*
 * Converts DebugEvent to and from a JSON object with the keys severity, categories, info and
 * errorCode. Each value is handed to an adapter that is looked up once from the Moshi instance
 * passed to the constructor. Reading collects the fields into locals in any key order and builds
 * the event only after the object closes. Writing emits all four keys in a fixed order. Only
 * errorCode may be null or absent.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.AnalyticsModule.DebugEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AnalyticsModule_DebugEventJsonAdapter(moshi: Moshi) : JsonAdapter<DebugEvent>() {
  /**
   * The order of the keys here sets the indices that selectName returns in fromJson: severity is 0
   * and errorCode is 3. Reordering these names means renumbering the when branches to match.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("severity", "categories", "info", "errorCode")

  private val severityAdapter: JsonAdapter<DebugEvent.Severity> =
      moshi.adapter(DebugEvent.Severity::class.java, emptySet(), "severity")

  private val categoriesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categories")

  /**
   * Values typed Any go through Moshi's object adapter, so a JSON number inside info comes back as
   * a Double.
   */
  private val infoAdapter: JsonAdapter<Map<String, Any>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, Any::class.java),
      emptySet(), "info")

  private val errorCodeAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "errorCode")

  override fun fromJson(reader: JsonReader): DebugEvent {
    var severity: DebugEvent.Severity? = null
    var categories: List<String>? = null
    var info: Map<String, Any>? = null
    var errorCode: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null for a required key throws at once, naming the key and the reader
        // path. A repeated key simply overwrites the earlier value.
        0 -> severity = severityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("severity",
            "severity", reader)
        1 -> categories = categoriesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("categories",
            "categories", reader)
        2 -> info = infoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("info", "info", reader)
        3 -> errorCode = errorCodeAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // selectName leaves an unmatched name unconsumed, which is why skipName comes first.
          // Skipping the value keeps the reader aligned for the next key, so {"extra":[1,2]} is
          // passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required keys are checked only after endObject. For example, {"categories":[],"info":{}} is
    // read fully and then fails with a missing-property error for severity. An errorCode that was
    // never set stays null.
    return DebugEvent(
        severity = severity ?: throw Util.missingProperty("severity", "severity", reader),
        categories = categories ?: throw Util.missingProperty("categories", "categories", reader),
        info = info ?: throw Util.missingProperty("info", "info", reader),
        errorCode = errorCode
    )
  }

  override fun toJson(writer: JsonWriter, value_: DebugEvent?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("severity")
    severityAdapter.toJson(writer, value_.severity)
    writer.name("categories")
    categoriesAdapter.toJson(writer, value_.categories)
    writer.name("info")
    infoAdapter.toJson(writer, value_.info)
    writer.name("errorCode")
    errorCodeAdapter.toJson(writer, value_.errorCode)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AnalyticsModule.DebugEvent").append(')') }
}
