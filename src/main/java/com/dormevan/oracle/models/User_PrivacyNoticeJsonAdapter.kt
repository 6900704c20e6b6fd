/*
 * Maps a JSON object with keys last_acknowledged_version, is_at_least_16 and required_consents to
 * and from User.PrivacyNotice through Moshi. fromJson takes the keys in any order, allows JSON
 * null only for the version, and records the keys it saw in a three-bit mask. A full mask calls
 * the primary constructor; otherwise a reflectively found constructor that fills in defaults,
 * cached in constructorRef, is used. toJson writes the three keys in a fixed order.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class User_PrivacyNoticeJsonAdapter(moshi: Moshi)
  : JsonAdapter<User.PrivacyNotice>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "last_acknowledged_version", "is_at_least_16", "required_consents")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "lastAcknowledgedVersion")

  private val atLeast16Adapter: JsonAdapter<User.PrivacyNotice.AtLeast16> =
      moshi.adapter(User.PrivacyNotice.AtLeast16::class.java, emptySet(), "isAtLeast16")

  private val listOfConsentAdapter: JsonAdapter<List<User.PrivacyNotice.RequiredConsent>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      User.PrivacyNotice.RequiredConsent::class.java), emptySet(), "requiredConsents")

  @Volatile
  private var constructorRef: Constructor<User.PrivacyNotice>? = null

  /**
   * A capacity of 40 is exactly the length of the result: 21 for the prefix, 18 for the type name
   * and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("User.PrivacyNotice").append(')') }

  override fun fromJson(reader: JsonReader): User.PrivacyNotice {
    // Bits 1, 2 and 4 stand for last_acknowledged_version, is_at_least_16 and required_consents.
    // Each bit is cleared when its key is read, even if the key appears twice.
    var mask0 = -1
    var lastAcknowledgedVersion: String? = null
    var isAtLeast16: User.PrivacyNotice.AtLeast16? = null
    var requiredConsents: List<User.PrivacyNotice.RequiredConsent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null here is kept as null, and the key still counts as present.
          lastAcknowledgedVersion = stringAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // Unlike the version, a null for this nested object, or for the consent list below,
          // throws an exception that names both the property and the JSON key.
          isAtLeast16 = atLeast16Adapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "isAtLeast16", "is_at_least_16", reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          requiredConsents = listOfConsentAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "requiredConsents", "required_consents", reader)
          mask0 = mask0 and 4.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the low three bits cleared. If only is_at_least_16 were missing, the mask
    // would end at -6 and the reflective path would run.
    if (mask0 == -8) {
      // Every property was present, so the primary constructor can be called directly.
      return User.PrivacyNotice(
          lastAcknowledgedVersion = lastAcknowledgedVersion,
          isAtLeast16 = isAtLeast16!!,
          requiredConsents = requiredConsents!!
      )
    }
    // Some properties were missing: use the synthetic constructor that applies the defaults.
    val localConstructor: Constructor<User.PrivacyNotice> = this.constructorRef
        ?: User.PrivacyNotice::class.java.getDeclaredConstructor(String::class.java,
            User.PrivacyNotice.AtLeast16::class.java, List::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { this.constructorRef = it }
    return localConstructor.newInstance(lastAcknowledgedVersion, isAtLeast16, requiredConsents,
        mask0, null)
  }

  override fun toJson(writer: JsonWriter, value: User.PrivacyNotice?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_acknowledged_version")
    // A null version still goes through stringAdapter. Whether the pair then appears in the output
    // depends on the writer's serializeNulls setting.
    stringAdapter.toJson(writer, value.lastAcknowledgedVersion)
    writer.name("is_at_least_16")
    atLeast16Adapter.toJson(writer, value.isAtLeast16)
    writer.name("required_consents")
    listOfConsentAdapter.toJson(writer, value.requiredConsents)
    writer.endObject()
  }
}
