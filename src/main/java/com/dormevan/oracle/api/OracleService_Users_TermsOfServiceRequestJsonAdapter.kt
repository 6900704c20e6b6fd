/*
 * Converts TermsOfServiceRequest to and from a JSON object whose only field is a required version
 * string; reading skips any other names, and writing emits exactly that one name.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OracleService_Users_TermsOfServiceRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OracleService.Users.TermsOfServiceRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("version")

  private val versionAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "version")

  public override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("OracleService.Users.TermsOfServiceRequest").append(')')
  }

  public override fun fromJson(reader: JsonReader): OracleService.Users.TermsOfServiceRequest  {
    reader.beginObject()
    var version: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null version throws unexpectedNull here, whereas a missing key throws
        // missingProperty after the loop, at construction.
        0 -> 
          version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
              "version", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unlisted names and their whole values are discarded, so extra fields do not break
          // parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return OracleService.Users.TermsOfServiceRequest(
        version = version ?: throw Util.missingProperty("version", "version", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: OracleService.Users.TermsOfServiceRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("version")
    versionAdapter.toJson(writer, value_.version)
    writer.endObject()
  }
}
