/*
 * Holds monetisation settings that Moshi parses from JSON, mapping each snake_case key to a Kotlin
 * property. The Moshi imports are renamed to JsonKey and JsonModel, so the annotations below are
 * Moshi's despite those names. The property crisperScript reads the key crisper_script_v2, not a
 * key that matches its name.
 */
package com.calmezo.monetisation

import com.squareup.moshi.Json as JsonKey
import com.squareup.moshi.JsonClass as JsonModel

/**
 * generateAdapter makes Moshi's codegen build the adapter. With that adapter, a missing or null
 * value for any non-nullable property, such as onboardingEnabled, fails the parse. The nullable
 * properties, like paywallImage or irisEnabled, may be absent and then become null.
 */
@JsonModel(generateAdapter = true)
data class MonetisationSettings(
    @JsonKey(name = "checkbox_subscription_id")
    val checkboxSubscriptionId: String,
    @JsonKey(name = "checkbox_free_trial_subscription_id")
    val checkboxFreeTrialSubscriptionId: String,
    @JsonKey(name = "comparison_discounted_primary_subscription_id")
    val comparisonDiscountedPrimarySubscriptionId: String,
    @JsonKey(name = "comparison_discounted_secondary_subscription_id")
    val comparisonDiscountedSecondarySubscriptionId: String,
    @JsonKey(name = "comparison_primary_subscription_id")
    val comparisonPrimarySubscriptionId: String,
    @JsonKey(name = "comparison_secondary_subscription_id")
    val comparisonSecondarySubscriptionId: String,
    @JsonKey(name = "comparison_weekly_equivalent_enabled")
    val comparisonWeeklyEquivalentEnabled: Boolean?,
    @JsonKey(name = "custom_review_flow_enabled")
    val customReviewFlowEnabled: Boolean,
    @JsonKey(name = "onboarding_enabled")
    val onboardingEnabled: Boolean,
    @JsonKey(name = "crisper_script_v2")
    val crisperScript: String,
    @JsonKey(name = "paywall_image")
    val paywallImage: String?,
    @JsonKey(name = "profiling_events")
    val profilingEvents: List<String>?,
    @JsonKey(name = "technical_events")
    val technicalEvents: List<String>?,
    @JsonKey(name = "pro_tag_type")
    val proTagType: String?,
    @JsonKey(name = "iris_enabled")
    val irisEnabled: Boolean?
)
