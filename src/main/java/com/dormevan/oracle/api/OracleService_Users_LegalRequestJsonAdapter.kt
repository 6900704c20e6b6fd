/*
 * Converts OracleService.Users.LegalRequest to and from a JSON object with two required nested
 * members, privacy_policy and terms_of_service. Each nested value is handled by an adapter taken
 * from the Moshi instance once, at construction, and reused on every call. Reading accepts the
 * keys in any order and ignores unknown ones, while writing always emits privacy_policy before
 * terms_of_service.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package com.dormevan.oracle.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("ClassName", "DEPRECATION")
public class OracleService_Users_LegalRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<OracleService.Users.LegalRequest>() {
    /**
     * The index order here is what the when below relies on: selectName gives 0 for
     * privacy_policy, 1 for terms_of_service and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("privacy_policy",
            "terms_of_service")

    private val privacyPolicyAdapter: JsonAdapter<OracleService.Users.LegalRequest.PrivacyPolicy> =
            moshi.adapter(OracleService.Users.LegalRequest.PrivacyPolicy::class.java, emptySet(), "privacyPolicy")

    private val termsOfServiceAdapter: JsonAdapter<OracleService.Users.LegalRequest.TermsOfService> =
            moshi.adapter(OracleService.Users.LegalRequest.TermsOfService::class.java, emptySet(),
            "termsOfService")

    public override fun fromJson(reader: JsonReader): OracleService.Users.LegalRequest? {
        // Both start null so that after the loop null means the key never appeared; a key that
        // appears twice keeps its last value.
        var privacyPolicy: OracleService.Users.LegalRequest.PrivacyPolicy? = null
        var termsOfService: OracleService.Users.LegalRequest.TermsOfService? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // An explicit JSON null fails here with unexpectedNull, so a key present as
                    // null is reported differently from a key that is absent.
                    privacyPolicy = privacyPolicyAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("privacyPolicy", "privacy_policy", reader)
                }
                1 -> {
                    termsOfService = termsOfServiceAdapter.fromJson(reader) ?: throw
                            Util.unexpectedNull("termsOfService", "terms_of_service", reader)
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName consumes it and
                    // skipValue then discards its whole value, nested objects included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} or an object missing either key, missingProperty throws, so a LegalRequest is
        // never built with a member absent.
        return OracleService.Users.LegalRequest(
            privacyPolicy = privacyPolicy ?: throw Util.missingProperty("privacyPolicy",
                    "privacy_policy", reader),
            termsOfService = termsOfService ?: throw Util.missingProperty("termsOfService",
                    "terms_of_service", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: OracleService.Users.LegalRequest?) {
        if (value_ == null) {
            // Null is refused here; wrapping this adapter with nullSafe() writes JSON null before
            // this method is reached.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("privacy_policy")
        privacyPolicyAdapter.toJson(writer, value_.privacyPolicy)
        writer.name("terms_of_service")
        termsOfServiceAdapter.toJson(writer, value_.termsOfService)
        writer.endObject()
    }

    /**
     * Capacity 54 is the exact label length: 21 for the prefix, 32 for the type name and 1 for the
     * closing parenthesis.
     */
    public override fun toString(): String = buildString(54) {
            append("GeneratedJsonAdapter(").append("OracleService.Users.LegalRequest").append(')') }
}
