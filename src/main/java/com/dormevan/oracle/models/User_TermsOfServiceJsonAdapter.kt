/*
 * Maps a JSON object with the single key last_accepted_version to and from User.TermsOfService
 * through Moshi. fromJson skips every other key and uses a one-bit mask to choose between the
 * primary constructor and a cached constructor that fills in the default. toJson always writes
 * that one key.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class User_TermsOfServiceJsonAdapter(moshi: Moshi)
  : JsonAdapter<User.TermsOfService>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "last_accepted_version")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lastAcceptedVersion")

  @Volatile
  private var constructorRef: Constructor<User.TermsOfService>? = null

  /**
   * 41 is the exact length of the result: 21 for the prefix, 19 for the type name and 1 for the
   * closing parenthesis.
   */
  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("User.TermsOfService").append(')') }

  override fun fromJson(reader: JsonReader): User.TermsOfService {
    // Bit 1 stands for last_accepted_version. A JSON null still counts as a read, so it clears the
    // bit and is kept as null rather than replaced by the default.
    var mask0 = -1
    var lastAcceptedVersion: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          lastAcceptedVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2 is -1 with bit 1 cleared. An object such as {} leaves the mask at -1, so the constructor
    // that fills in the default receives mask -1 and a null placeholder value.
    if (mask0 == -2) {
      // The property was present, so the primary constructor can be called directly.
      return User.TermsOfService(
          lastAcceptedVersion = lastAcceptedVersion
      )
    }
    // The property was missing: use the synthetic constructor that applies the default.
    val localConstructor: Constructor<User.TermsOfService> = this.constructorRef
        ?: User.TermsOfService::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(lastAcceptedVersion, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: User.TermsOfService?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_accepted_version")
    stringAdapter.toJson(writer, value.lastAcceptedVersion)
    writer.endObject()
  }
}
