/*
 * Converts TermsOfServiceRequest to and from a JSON object with one string field, "version", and
 * hands the string itself to an adapter taken from Moshi; unknown keys are skipped when reading.
 */
package com.dormevan.legal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TermsOfServiceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TermsOfServiceRequest>() {
  /**
   * selectName returns 0 for "version" and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      setOf(), "version")

  public override fun fromJson(reader: JsonReader): TermsOfServiceRequest {
    var version: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null fails here, and a repeated key keeps the last value read.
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
    // A missing key leaves version null, so reading fails with a missing-property error.
    return TermsOfServiceRequest(
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: TermsOfServiceRequest?) {
    // Null values are refused here; wrapping the adapter with nullSafe() lets them be written.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("version")
    stringAdapter.toJson(writer, value.version)
    writer.endObject()
  }

  public override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("TermsOfServiceRequest").append(')') }
}
