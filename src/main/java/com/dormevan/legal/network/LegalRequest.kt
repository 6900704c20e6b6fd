/*
 * Describes the JSON body that carries a privacy policy version and a terms of service version,
 * each as a nested object holding one version string.
 */
package com.dormevan.legal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LegalRequest(
    @Json(name = "privacy_policy") val privacyPolicy: PrivacyPolicy,
    @Json(name = "terms_of_service") val termsOfService: TermsOfService,
) {
    @JsonClass(generateAdapter = true)
    data class PrivacyPolicy(
        @Json(name = "version") val version: String,
    )

    @JsonClass(generateAdapter = true)
    data class TermsOfService(
        @Json(name = "version") val version: String,
    )
}
