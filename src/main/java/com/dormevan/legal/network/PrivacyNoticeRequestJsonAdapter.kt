/*
 * Reads and writes PrivacyNoticeRequest as a JSON object with one required string member, version,
 * through the String adapter taken from the Moshi instance passed in. Other keys are skipped on
 * read, and reading fails if version is null or absent.
 */
package com.dormevan.legal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PrivacyNoticeRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrivacyNoticeRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  public override fun fromJson(reader: JsonReader): PrivacyNoticeRequest {
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader at the next key, so
          // {"x":[1],"version":"3"} still yields version 3.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PrivacyNoticeRequest(
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: PrivacyNoticeRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  /**
   * The 42 is only a starting capacity for the builder, and the resulting text is
   * GeneratedJsonAdapter(PrivacyNoticeRequest).
   */
  public override fun toString(): String = buildString(42) {
      append("GeneratedJsonAdapter(").append("PrivacyNoticeRequest").append(')') }
}
