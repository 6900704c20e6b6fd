/*
 * Maps LegalNotifications to and from a JSON object with two boolean keys and uses one shared
 * boolean adapter for both. fromJson records the keys it sees in a bit mask and calls the
 * constructor directly when both appeared. Otherwise it passes the mask to a cached reflective
 * constructor, so the data class's false defaults fill whichever key is missing. toJson always
 * writes both keys in a fixed order.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class LegalNotificationsJsonAdapter(moshi: Moshi) :
    JsonAdapter<LegalNotifications>() {
  private val options: JsonReader.Options = JsonReader.Options.of("to_notify_privacy_policy",
      "to_notify_terms_of_service")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "toNotifyPrivacyPolicy")

  @Volatile
  private var constructorRef: Constructor<LegalNotifications>? = null

  /**
   * 40 matches the length of GeneratedJsonAdapter(LegalNotifications).
   */
  override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("LegalNotifications").append(')')
    }

  override fun fromJson(reader: JsonReader): LegalNotifications {
    // These are placeholders. On the direct path both are overwritten, and on the reflective path
    // a set mask bit makes the constructor ignore them.
    var toNotifyPrivacyPolicy = false
    var toNotifyTermsOfService = false

    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            // Unlike an absent key, a JSON null here throws instead of defaulting to false.
            toNotifyPrivacyPolicy = booleanAdapter.fromJson(reader) ?:
                throw Util.missingProperty("toNotifyPrivacyPolicy", "to_notify_privacy_policy",
                reader)
            mask0 = mask0 and (0x00000001).inv()
          }
        1 -> {
            toNotifyTermsOfService = booleanAdapter.fromJson(reader) ?:
                throw Util.missingProperty("toNotifyTermsOfService", "to_notify_terms_of_service",
                reader)
            mask0 = mask0 and (0x00000002).inv()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // ~3 is -4, which is reached only when both keys were read, even if one was repeated. For
    // {"to_notify_privacy_policy": true}, mask0 ends at -2, so the reflective path takes
    // toNotifyTermsOfService from its false default.
    if (mask0 == (0x00000003).inv()) {
       return LegalNotifications(
          toNotifyPrivacyPolicy = toNotifyPrivacyPolicy,
          toNotifyTermsOfService = toNotifyTermsOfService
      )
    }
    // The Int and marker parameters identify Kotlin's default-argument constructor, which is
    // looked up once and stored in the volatile field.
    val localConstructorRef = constructorRef ?:
        LegalNotifications::class.java.getDeclaredConstructor(
        Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it
        }
    // Bit 0 or 1 still set in mask0 tells the constructor to use the default for that field.
    return localConstructorRef.newInstance(
        toNotifyPrivacyPolicy,
        toNotifyTermsOfService,
        mask0,
        null)
  }

  override fun toJson(writer: JsonWriter, value: LegalNotifications?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("to_notify_privacy_policy")
    booleanAdapter.toJson(writer, value.toNotifyPrivacyPolicy)
    writer.name("to_notify_terms_of_service")
    booleanAdapter.toJson(writer, value.toNotifyTermsOfService)
    writer.endObject()
  }
}
