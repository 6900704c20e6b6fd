/*
 * Converts LegalRequest to and from a JSON object with the keys privacy_policy and
 * terms_of_service. fromJson reads the keys in any order and hands each nested object to the
 * adapter that the Moshi instance supplies for that type. It builds the request only after the
 * closing brace, so both keys must be present. toJson writes both keys in a fixed order through
 * the same delegates and rejects a null value.
 */
package com.dormevan.legal.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class LegalRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalRequest>() {
  /**
   * The index in this list is what selectName returns: 0 for privacy_policy, 1 for
   * terms_of_service, and -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("privacy_policy",
      "terms_of_service")

  private val privacyPolicyAdapter: JsonAdapter<LegalRequest.PrivacyPolicy> =
      moshi.adapter(LegalRequest.PrivacyPolicy::class.java, emptySet(), "privacyPolicy")

  private val termsOfServiceAdapter: JsonAdapter<LegalRequest.TermsOfService> =
      moshi.adapter(LegalRequest.TermsOfService::class.java, emptySet(), "termsOfService")

  public override fun fromJson(reader: JsonReader): LegalRequest {
    var privacyPolicy: LegalRequest.PrivacyPolicy? = null
    var termsOfService: LegalRequest.TermsOfService? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a known key throws at once instead of leaving the field unset, and a
        // repeated key keeps the last value read.
        0 -> privacyPolicy = privacyPolicyAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("privacyPolicy", "privacy_policy", reader)
        1 -> termsOfService = termsOfServiceAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("termsOfService", "terms_of_service", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are caught here, after the whole object has been consumed, so
    // {"privacy_policy":{"version":"1"}} alone fails for termsOfService.
    return LegalRequest(
        privacyPolicy = privacyPolicy ?: throw Util.missingProperty("privacyPolicy",
            "privacy_policy", reader),
        termsOfService = termsOfService ?: throw Util.missingProperty("termsOfService",
            "terms_of_service", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: LegalRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("privacy_policy")
    privacyPolicyAdapter.toJson(writer, value.privacyPolicy)
    writer.name("terms_of_service")
    termsOfServiceAdapter.toJson(writer, value.termsOfService)
    writer.endObject()
  }

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("LegalRequest").append(')') }
}
