/*
 * Maps OracleService.User.TermsOfService to and from a JSON object whose only key is
 * last_accepted_version. fromJson tracks that key in one mask bit and builds the object directly
 * when the key was present. Otherwise it builds the object through a defaults constructor found by
 * reflection and cached in constructorRef. toJson always writes the key.
 */
package com.dormevan.oracle.api

import java.lang.reflect.Constructor
import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonUtil
import o.JsonWriter
import o.Moshi

public class OracleService_User_TermsOfServiceJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.User.TermsOfService>() {
  private val options: JsonReader.Options = JsonReader.Options.of("last_accepted_version")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "lastAcceptedVersion")

  @Volatile
  private var constructorRef: Constructor<OracleService.User.TermsOfService>? = null

  public override fun fromJson(reader: JsonReader): OracleService.User.TermsOfService {
    var lastAcceptedVersion: String? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null is kept as a real value and still clears bit 0, so it is not swapped for a
          // default.
          lastAcceptedVersion = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffe only when last_accepted_version was read. An empty object, or one
    // with only unknown keys, keeps -1 and goes reflective.
    if (mask == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OracleService.User.TermsOfService(lastAcceptedVersion)
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<OracleService.User.TermsOfService> = this.constructorRef ?:
          OracleService.User.TermsOfService::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType!!, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      return localConstructor.newInstance(lastAcceptedVersion, mask, null)
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OracleService.User.TermsOfService?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_accepted_version")
    stringAdapter.toJson(writer, value_.lastAcceptedVersion)
    writer.endObject()
  }

  /**
   * Capacity 55 fits the 21-character prefix, the 33-character type name and the parenthesis.
   */
  public override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("OracleService.User.TermsOfService").append(')')
  }
}
