/*
 * Converts CorporateGiftCodeRedemptionRequest to and from a JSON object with a single string
 * field, code. fromJson matches each name against a prebuilt options table, so reading ends either
 * with a non-null code or with a thrown JsonDataException. toJson writes that same field back.
 */
package com.dormevan.oracle.brimedex.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("OPT_IN_USAGE", "OPT_IN_USAGE_ERROR", "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
    "KotlinRedundantDiagnosticSuppress")
internal class CorporateGiftCodeRedemptionRequestJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CorporateGiftCodeRedemptionRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("code")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "code")

  override fun fromJson(reader: JsonReader): CorporateGiftCodeRedemptionRequest {
    var code: String? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns 0 for "code", its index in options, and -1 for any other name. A
      // repeated "code" key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
            // An explicit JSON null is rejected here rather than stored, keeping the constructor's
            // non-null contract.
            code = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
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
    // If the key never appeared, code is still null and becomes a missing-property error instead
    // of a half-built request.
    return CorporateGiftCodeRedemptionRequest(
        code = code ?: throw Util.missingProperty("code", "code", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CorporateGiftCodeRedemptionRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("code")
    stringAdapter.toJson(writer, value.code)
    writer.endObject()
  }

  /**
   * Capacity 56 equals the output length: 21 characters of prefix, 34 of class name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("CorporateGiftCodeRedemptionRequest").append(')')
  }
}
