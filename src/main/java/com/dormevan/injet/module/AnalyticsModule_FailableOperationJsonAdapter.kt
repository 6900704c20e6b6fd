/*
 * Reads and writes FailableOperation as a JSON object with the keys id, event and status. The
 * nested event is handled by whatever DebugEvent adapter the Moshi instance supplies. fromJson
 * gathers the fields in any order, skips unknown keys and builds the operation after the object
 * ends. toJson writes the three keys in a fixed order. id is the only field that may be null or
 * absent.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.AnalyticsModule.DebugEvent
import com.dormevan.injet.module.AnalyticsModule.FailableOperation
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AnalyticsModule_FailableOperationJsonAdapter(moshi: Moshi) :
    JsonAdapter<FailableOperation>() {
  private val options: JsonReader.Options = JsonReader.Options.of("id", "event", "status")

  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * The nested event object is read and written by the adapter Moshi resolves for DebugEvent, not
   * field by field here.
   */
  private val eventAdapter: JsonAdapter<DebugEvent> =
      moshi.adapter(DebugEvent::class.java, emptySet(), "event")

  private val statusAdapter: JsonAdapter<FailableOperation.Status> =
      moshi.adapter(FailableOperation.Status::class.java, emptySet(), "status")

  override fun fromJson(reader: JsonReader): FailableOperation {
    var id: String? = null
    var event: DebugEvent? = null
    var status: FailableOperation.Status? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike event and status, a JSON null here is accepted and stored as null.
          id = idAdapter.fromJson(reader)
        }
        1 -> {
          event = eventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event", "event",
            reader)
        }
        2 -> {
          status = statusAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With input {"id":"a","event":{...}}, the missing status throws a missing-property error once
    // the object is closed. An absent id just yields null.
    return FailableOperation(
        id = id,
        event = event ?: throw Util.missingProperty("event", "event", reader),
        status = status ?: throw Util.missingProperty("status", "status", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FailableOperation?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("event")
    eventAdapter.toJson(writer, value_.event)
    writer.name("status")
    statusAdapter.toJson(writer, value_.status)
    writer.endObject()
  }

  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("AnalyticsModule.FailableOperation").append(')') }
}
