/*
 * Converts OracleService.Users.GiftCodeRedemptionRequest to and from a JSON object with a single
 * required string key, code, and skips any other keys while reading.
 */
package com.dormevan.oracle.api

import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonUtil
import o.JsonWriter
import o.Moshi

public class OracleService_Users_GiftCodeRedemptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.Users.GiftCodeRedemptionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val codeAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): OracleService.Users.GiftCodeRedemptionRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for code throws unexpectedNull rather than being stored.
          code = codeAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If no code key was read, missingProperty is thrown instead of building the object. If the
    // key repeats, the last value wins.
    return OracleService.Users.GiftCodeRedemptionRequest(
        code = code ?: throw JsonUtil.missingProperty("code", "code", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter, value_: OracleService.Users.GiftCodeRedemptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    codeAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * Capacity 67 covers the 21-character prefix, the 45-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(67) {
      append("GeneratedJsonAdapter(").append("OracleService.Users.GiftCodeRedemptionRequest").append(')')
  }
}
