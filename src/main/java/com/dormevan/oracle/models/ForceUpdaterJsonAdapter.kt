/*
 * Converts between ForceUpdater and a JSON object with the keys suggested_build_version,
 * suggested_update_frequency and action, and hands each value to an adapter taken from the Moshi
 * instance. fromJson reads the keys in any order and records the ones it sees in a bit mask. It
 * then builds the object directly, or through a cached reflective constructor that lets
 * ForceUpdater's own defaults fill the absent fields. toJson writes all three keys in a fixed
 * order.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ForceUpdaterJsonAdapter(moshi: Moshi) : JsonAdapter<ForceUpdater>() {
  /**
   * selectName returns the index into this list, so 0, 1 and 2 map to the branches in fromJson and
   * must be reordered together.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("suggested_build_version",
      "suggested_update_frequency", "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "suggestedVersion")

  private val doubleAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType,
      emptySet(), "suggestedUpdateAlertFrequency")

  private val actionAdapter: JsonAdapter<ForceUpdater.Action> =
      moshi.adapter(ForceUpdater.Action::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<ForceUpdater>? = null

  /**
   * 34 is the exact length of the result, GeneratedJsonAdapter(ForceUpdater).
   */
  override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("ForceUpdater").append(')')
    }

  override fun fromJson(reader: JsonReader): ForceUpdater {
    var suggestedVersion: String? = null
    var suggestedUpdateAlertFrequency: Double? = 0.0
    var action: ForceUpdater.Action? = null
    // All bits start set, and reading a key clears bit 0, 1 or 2. A bit still set at the end means
    // that field was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // A key that is present with a JSON null value throws here instead of falling back to
            // a default.
            suggestedVersion = stringAdapter.fromJson(reader) ?:
                throw Util.missingProperty("suggestedVersion", "suggested_build_version", reader)
            mask0 = mask0 and (0x00000001).inv()
          }
        1 -> {
            suggestedUpdateAlertFrequency = doubleAdapter.fromJson(reader) ?:
                throw Util.missingProperty("suggestedUpdateAlertFrequency",
                "suggested_update_frequency", reader)
            mask0 = mask0 and (0x00000002).inv()
          }
        2 -> {
            action = actionAdapter.fromJson(reader) ?:
                throw Util.missingProperty("action", "action", reader)
            mask0 = mask0 and (0x00000004).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // ~7 is -8, which is reached only when every field was read. With only suggested_build_version
    // present, mask0 ends at -2, so the reflective path runs.
    if (mask0 == (0x00000007).inv()) {
       return ForceUpdater(
          suggestedVersion = suggestedVersion as String,
          suggestedUpdateAlertFrequency = suggestedUpdateAlertFrequency as Double,
          action = action as ForceUpdater.Action
      )
    }
    // The Int and marker parameters select Kotlin's default-argument constructor. The lookup is
    // cached, and concurrent first calls may each do it before one write sticks.
    val localConstructorRef = constructorRef ?:
        ForceUpdater::class.java.getDeclaredConstructor(
        String::class.java, Double::class.javaPrimitiveType,
        ForceUpdater.Action::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
    // Set bits in mask0 tell this constructor to use ForceUpdater's defaults and ignore the values
    // passed for those fields, such as null or 0.0.
    return localConstructorRef.newInstance(
        suggestedVersion,
        suggestedUpdateAlertFrequency,
        action,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: ForceUpdater?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("suggested_build_version")
    stringAdapter.toJson(writer, value.suggestedVersion)
    writer.name("suggested_update_frequency")
    doubleAdapter.toJson(writer, value.suggestedUpdateAlertFrequency)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.endObject()
  }
}
