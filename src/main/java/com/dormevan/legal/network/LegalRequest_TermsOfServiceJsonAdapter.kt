/*
 * Converts LegalRequest.TermsOfService to and from a JSON object whose single required member is
 * the string version. Reading accepts keys in any order and drops unrecognised ones with skipName
 * and skipValue, and writing emits just version.
 */
package com.dormevan.legal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LegalRequest_TermsOfServiceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalRequest.TermsOfService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  public override fun fromJson(reader: JsonReader): LegalRequest.TermsOfService {
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // selectName gives 0 only for version, and a JSON null there throws rather than being
        // treated as missing.
        0 -> version = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
            "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return LegalRequest.TermsOfService(
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  /**
   * A null value is rejected here, and callers that need null output wrap this adapter with
   * nullSafe, which writes JSON null itself.
   */
  public override fun toJson(writer: JsonWriter, value: LegalRequest.TermsOfService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("LegalRequest.TermsOfService").append(')') }
}
