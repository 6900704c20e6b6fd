package com.calmezo.monetisation

import serialization.JsonKey
import serialization.JsonModel

@JsonModel(generated = true)
data class MonetisationSettings(
    @JsonKey(value = "checkbox_subscription_id")
    val checkboxSubscriptionId: String,
    @JsonKey(value = "checkbox_free_trial_subscription_id")
    val checkboxFreeTrialSubscriptionId: String,
    @JsonKey(value = "comparison_discounted_primary_subscription_id")
    val comparisonDiscountedPrimarySubscriptionId: String,
    @JsonKey(value = "comparison_discounted_secondary_subscription_id")
    val comparisonDiscountedSecondarySubscriptionId: String,
    @JsonKey(value = "comparison_primary_subscription_id")
    val comparisonPrimarySubscriptionId: String,
    @JsonKey(value = "comparison_secondary_subscription_id")
    val comparisonSecondarySubscriptionId: String,
    @JsonKey(value = "comparison_weekly_equivalent_enabled")
    val comparisonWeeklyEquivalentEnabled: Boolean?,
    @JsonKey(value = "custom_review_flow_enabled")
    val customReviewFlowEnabled: Boolean,
    @JsonKey(value = "onboarding_enabled")
    val onboardingEnabled: Boolean,
    @JsonKey(value = "crisper_script_v2")
    val crisperScript: String,
    @JsonKey(value = "paywall_image")
    val paywallImage: String?,
    @JsonKey(value = "profiling_events")
    val profilingEvents: List<String>?,
    @JsonKey(value = "technical_events")
    val technicalEvents: List<String>?,
    @JsonKey(value = "pro_tag_type")
    val proTagType: String?,
    @JsonKey(value = "iris_enabled")
    val irisEnabled: Boolean?
)
