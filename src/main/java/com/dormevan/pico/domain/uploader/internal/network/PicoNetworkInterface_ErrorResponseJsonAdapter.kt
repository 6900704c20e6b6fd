/*
 * Reads and writes ErrorResponse as a JSON object with the keys "message" and "error_code", using
 * a String adapter and an Int adapter taken from Moshi. fromJson accepts the keys in any order,
 * skips other keys and throws if either value is null or missing. toJson writes both keys in a
 * fixed order and refuses a null value.
 */
package com.dormevan.pico.domain.uploader.internal.network

import com.dormevan.pico.domain.uploader.internal.network.PicoNetworkInterface.ErrorResponse
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PicoNetworkInterface_ErrorResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<ErrorResponse>() {
  /**
   * Index 0 is message and index 1 is error_code, matching the branches of the when in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "message",
      "error_code"
  )

  private val messageAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(),
      "message"
  )

  /**
   * This adapter reads the value as an integer, so a non-integer number such as 1.5 is rejected.
   */
  private val errorCodeAdapter: JsonAdapter<Int> = moshi.adapter(
      Int::class.java,
      emptySet(),
      "errorCode"
  )

  public override fun fromJson(reader: JsonReader): ErrorResponse {
    var message: String? = null
    var errorCode: Int? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        // A JSON null value throws here. If a key repeats, the later value replaces the earlier
        // one.
        0 -> message = this.messageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("message",
            "message", reader)

        1 -> errorCode = this.errorCodeAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("errorCode", "error_code", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its value null, so this throws. For example,
    // {"message":"x"} fails on errorCode.
    return ErrorResponse(
        message = message ?: throw Util.missingProperty("message", "message", reader),
        errorCode = errorCode ?: throw Util.missingProperty("errorCode", "error_code", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: ErrorResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("message")
    this.messageAdapter.toJson(writer, value.message)
    writer.name("error_code")
    this.errorCodeAdapter.toJson(writer, value.errorCode)
    writer.endObject()
  }

  /**
   * The 56 only sets the builder's starting capacity and does not limit the text.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("PicoNetworkInterface.ErrorResponse").append(')') }
}
