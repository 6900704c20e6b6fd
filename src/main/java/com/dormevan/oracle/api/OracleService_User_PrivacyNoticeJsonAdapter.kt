/*
 * Reads and writes OracleService.User.PrivacyNotice as a JSON object with
 * last_acknowledged_version, is_at_least_16 and required_consents. fromJson records which keys
 * appeared in a mask. It builds the object directly when all three appeared, and otherwise passes
 * the mask to a defaults constructor looked up by reflection when first needed and kept in
 * constructorRef. toJson writes all three keys every time, in options order.
 */
package com.dormevan.oracle.api

import java.lang.reflect.Constructor
import o.JsonAdapter
import com.squareup.moshi.JsonReader
import o.JsonUtil
import o.JsonWriter
import o.Moshi
import o.Types

public class OracleService_User_PrivacyNoticeJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<OracleService.User.PrivacyNotice>() {
  /**
   * The indices 0 to 2 that selectName returns follow this order and pick the when branch in
   * fromJson.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("last_acknowledged_version", "is_at_least_16", "required_consents")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "lastAcknowledgedVersion")

  private val isAtLeast16Adapter: JsonAdapter<OracleService.User.PrivacyNotice.IsAtLeast16> =
      moshi.adapter<OracleService.User.PrivacyNotice.IsAtLeast16>(OracleService.User.PrivacyNotice.IsAtLeast16::class.java,
      emptySet(), "")

  private val listOfConsentAdapter:
      JsonAdapter<List<OracleService.User.PrivacyNotice.Consent>> =
      moshi.adapter<List<OracleService.User.PrivacyNotice.Consent>>(Types.newParameterizedType(List::class.java,
      OracleService.User.PrivacyNotice.Consent::class.java),
      emptySet(), "requiredConsents")

  @Volatile
  private var constructorRef: Constructor<OracleService.User.PrivacyNotice>? = null

  public override fun fromJson(reader: JsonReader): OracleService.User.PrivacyNotice {
    var lastAcknowledgedVersion: String? = null
    var isAtLeast16: OracleService.User.PrivacyNotice.IsAtLeast16? = null
    var requiredConsents: List<OracleService.User.PrivacyNotice.Consent>? = null
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // Unlike the other two keys, a JSON null is accepted and stored here, and the bit is
          // still cleared, so an explicit null is passed on rather than replaced by a default.
          lastAcknowledgedVersion = stringAdapter.fromJson(reader)
          mask = mask and 0xfffffffe.toInt()
        }
        1 -> {
          isAtLeast16 = isAtLeast16Adapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("", "is_at_least_16", reader)
          mask = mask and 0xfffffffd.toInt()
        }
        2 -> {
          requiredConsents = listOfConsentAdapter.fromJson(reader) ?: throw
              JsonUtil.unexpectedNull("requiredConsents", "required_consents", reader)
          mask = mask and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 is -1 with the three low bits cleared. Example: with required_consents absent the
    // mask stays 0xfffffffc, bit 2 remains set and the reflective branch runs.
    if (mask == 0xfffffff8.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return OracleService.User.PrivacyNotice(
        lastAcknowledgedVersion,
        isAtLeast16!!,
        requiredConsents!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor (lazily looked up)
      @Suppress("UNCHECKED_CAST") val localConstructor:
          Constructor<OracleService.User.PrivacyNotice> = this.constructorRef ?:
          OracleService.User.PrivacyNotice::class.java.getDeclaredConstructor(String::class.java,
          OracleService.User.PrivacyNotice.IsAtLeast16::class.java, List::class.java,
          Int::class.javaPrimitiveType!!, JsonUtil.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // The mask reaches the constructor unchanged, so each set bit selects a parameter to take
      // its declared default, and null fills the trailing marker parameter.
      return localConstructor.newInstance(
        lastAcknowledgedVersion,
        isAtLeast16,
        requiredConsents,
        mask,
        null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: OracleService.User.PrivacyNotice?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("last_acknowledged_version")
    stringAdapter.toJson(writer, value_.lastAcknowledgedVersion)
    writer.name("is_at_least_16")
    isAtLeast16Adapter.toJson(writer, value_.isAtLeast16)
    writer.name("required_consents")
    listOfConsentAdapter.toJson(writer, value_.requiredConsents)
    writer.endObject()
  }

  /**
   * Capacity 54 covers the 21 prefix characters, the 32-character type name and the closing
   * parenthesis.
   */
  public override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("OracleService.User.PrivacyNotice").append(')')
  }
}
