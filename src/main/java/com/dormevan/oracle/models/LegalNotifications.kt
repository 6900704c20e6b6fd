package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Absent keys deserialize to false through these defaults instead of failing.
 */
@JsonClass(generateAdapter = true)
data class LegalNotifications(

    /**
     * Whether to notify the user about the privacy policy.
     */
    @Json(name = "to_notify_privacy_policy")
    val toNotifyPrivacyPolicy: Boolean = false,

    /**
     * Whether to notify the user about the terms of service.
     */
    @Json(name = "to_notify_terms_of_service")
    val toNotifyTermsOfService: Boolean = false
)
