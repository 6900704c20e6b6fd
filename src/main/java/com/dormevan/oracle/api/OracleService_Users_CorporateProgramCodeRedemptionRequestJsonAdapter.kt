/*
 * Reads and writes OracleService.Users.CorporateProgramCodeRedemptionRequest as a JSON object
 * holding one string, code, with no default handling: fromJson requires the key and toJson always
 * writes it.
 */
package com.dormevan.oracle.api

import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonUtil
import o.JsonWriter
import o.Moshi

public class OracleService_Users_CorporateProgramCodeRedemptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.Users.CorporateProgramCodeRedemptionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "code")

  public override fun fromJson(reader: JsonReader): OracleService.Users.CorporateProgramCodeRedemptionRequest {
    var code: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A code key that is present but null fails at once with unexpectedNull.
          code = stringAdapter.fromJson(reader) ?: throw JsonUtil.unexpectedNull("code", "code", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Code is still null here only when the key never appeared, which raises missingProperty. If
    // the key repeats, the last value read is kept.
    return OracleService.Users.CorporateProgramCodeRedemptionRequest(
        code = code ?: throw JsonUtil.missingProperty("code", "code", reader)
    )
  }

  public override
      fun toJson(writer: JsonWriter,
      value_: OracleService.Users.CorporateProgramCodeRedemptionRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value_.code)
    writer.endObject()
  }

  /**
   * Capacity 79 covers the 21-character prefix, the 57-character type name and the parenthesis.
   */
  public override fun toString(): String = buildString(79) {
      append("GeneratedJsonAdapter(").append("OracleService.Users.CorporateProgramCodeRedemptionRequest").append(')')
  }
}
