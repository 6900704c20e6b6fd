/*
 * Holds the backend's record of the user as the generated Moshi adapter decodes it. Every property
 * has a default, so a field missing from the reply takes its default instead of failing decoding:
 * an empty id and lists, isSpooner false, and empty privacy and terms records.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The backend's record of this user: subscriptions and the legal texts last accepted. */
@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "unique_id") val id: String = "",
    @Json(name = "active_subscriptions_ids") val activeSubscriptionsIds: List<String> = listOf(),
    @Json(name = "bundle_subscriptions") val bundleSubscriptions: List<BundleSubscription> = listOf(),
    @Json(name = "is_spooner") val isSpooner: Boolean = false,
    @Json(name = "privacy_notice") val privacyNotice: PrivacyNotice = PrivacyNotice(),
    @Json(name = "terms_of_service") val termsOfService: TermsOfService = TermsOfService()
) {
    /**
     * expiry stays the raw text that was sent; planId is null when absent.
     */
    @JsonClass(generateAdapter = true)
    data class BundleSubscription(
        @Json(name = "features") val features: List<String> = listOf(),
        @Json(name = "expiry") val expiry: String = "",
        @Json(name = "product_id") val productId: String = "",
        @Json(name = "plan_id") val planId: String? = null
    )

    @JsonClass(generateAdapter = true)
    data class TermsOfService(
        @Json(name = "last_accepted_version") val lastAcceptedVersion: String? = null
    )

    /**
     * When no field is sent, isAtLeast16 is UNKNOWN and no consents are required.
     */
    @JsonClass(generateAdapter = true)
    data class PrivacyNotice(
        @Json(name = "last_acknowledged_version") val lastAcknowledgedVersion: String? = null,
        @Json(name = "is_at_least_16") val isAtLeast16: AtLeast16 = AtLeast16.UNKNOWN,
        @Json(name = "required_consents") val requiredConsents: List<RequiredConsent> = listOf()
    ) {
        enum class RequiredConsent {
            @Json(name = "bsp_marketing") BSP_MARKETING,
            @Json(name = "third_party_marketing") THIRD_PARTY_MARKETING,
            @Json(name = "profiling") PROFILING
        }

        /**
         * Decoded from "yes", "no" or "unknown"; any other string fails decoding of the whole
         * user.
         */
        enum class AtLeast16 {
            @Json(name = "yes") YES,
            @Json(name = "no") NO,
            @Json(name = "unknown") UNKNOWN
        }
    }
}
