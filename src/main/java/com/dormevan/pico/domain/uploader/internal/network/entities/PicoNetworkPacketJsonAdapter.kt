/*
 * Converts PicoNetworkPacket to and from a JSON object with Moshi. The constructor asks Moshi for
 * one delegate adapter per property, and both directions pass each value through its delegate.
 * Reading gathers the three fields, in any order, into nullable locals and builds the packet only
 * after the object closes. Writing always emits the keys in the fixed order delta,
 * last_event_timestamp, events.
 */
package com.dormevan.pico.domain.uploader.internal.network.entities

import com.dormevan.pico.domain.entities.network.PicoNetworkEvent
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class PicoNetworkPacketJsonAdapter(moshi: Moshi) : JsonAdapter<PicoNetworkPacket>() {
  /**
   * The index of each name here is what selectName returns, so it fixes the branches in fromJson:
   * 0 is delta, 1 is last_event_timestamp and 2 is events.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("delta", "last_event_timestamp",
      "events")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
      "delta")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "lastEventTimestamp")

  private val listOfPicoNetworkEventAdapter:
      JsonAdapter<List<PicoNetworkEvent>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      PicoNetworkEvent::class.java), emptySet(), "events")

  override fun fromJson(reader: JsonReader): PicoNetworkPacket {
    var delta: Int? = null
    var lastEventTimestamp: Double? = null
    var events: List<PicoNetworkEvent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns -1 for any key not in options, so extra keys are skipped instead of
      // failing the read; a repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        // An explicit JSON null throws here, while a key that never appears is caught after
        // endObject by missingProperty.
        0 -> delta = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("delta", "delta",
            reader)
        1 -> lastEventTimestamp = doubleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastEventTimestamp",
            "last_event_timestamp", reader)
        2 -> events = listOfPicoNetworkEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
            "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PicoNetworkPacket(
        delta = delta ?: throw Util.missingProperty("delta", "delta", reader),
        lastEventTimestamp = lastEventTimestamp ?: throw Util.missingProperty("lastEventTimestamp",
            "last_event_timestamp", reader),
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: PicoNetworkPacket?) {
    // A null packet throws instead of being written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("delta")
    intAdapter.toJson(writer, value.delta)
    writer.name("last_event_timestamp")
    doubleAdapter.toJson(writer, value.lastEventTimestamp)
    writer.name("events")
    listOfPicoNetworkEventAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(PicoNetworkPacket)"
}
