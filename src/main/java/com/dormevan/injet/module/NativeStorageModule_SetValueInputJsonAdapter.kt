/*
 * Reads and writes SetValueInput as a JSON object with a string "key" and a "value" of any JSON
 * type. The value goes through Moshi's adapter for Any, which reads objects as maps, arrays as
 * lists and numbers as Double. Both keys are required and neither may be JSON null. Unknown keys
 * are skipped, and output always has key first and then value.
 */
package com.dormevan.injet.module

import com.dormevan.injet.module.NativeStorageModule.SetValueInput
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [com.squareup.moshi.JsonAdapter] implementation for
 * [NativeStorageModule.SetValueInput][com.dormevan.injet.module.NativeStorageModule.SetValueInput].
 */
public class NativeStorageModule_SetValueInputJsonAdapter(moshi: Moshi) :
  JsonAdapter<SetValueInput>() {
  private val options: JsonReader.Options = JsonReader.Options.of("key", "value")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "key")

  /**
   * Because the declared type is Any, the kind of value that comes back depends on the JSON. For
   * example, 5 reads as 5.0 and {"a": 1} reads as a map.
   */
  private val valueAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java,
      emptySet(), "value")

  public override fun fromJson(reader: JsonReader): SetValueInput? {
    var key: String? = null
    var value_: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = keyAdapter.fromJson(reader)
          if (key == null) {
            throw Util.unexpectedNull("key", "key", reader)
          }
        }
        1 -> {
          value_ = valueAdapter.fromJson(reader)
          if (value_ == null) {
            // The property is reported as "value__" while the JSON key is "value", so error
            // messages name both.
            throw Util.unexpectedNull("value__", "value", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key or value throws here after the whole object has been consumed.
    return SetValueInput(
        key = key ?: throw Util.missingProperty("key", "key", reader),
        value = value_ ?: throw Util.missingProperty("value__", "value", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SetValueInput?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("value")
    // The runtime type of value decides how the Any adapter writes it.
    valueAdapter.toJson(writer, value.value)
    writer.endObject()
  }

  public override fun toString(): String =
      "GeneratedJsonAdapter(NativeStorageModule.SetValueInput)"
}
