package com.dormevan.oracle.models

import o.SerializedKey
import o.SerializedModel

/**
 * Every property has a default, so a payload missing any key still parses and the constructor can
 * be called with no arguments. Properties are read by their SerializedKey names, not their Kotlin
 * names: renaming a property leaves the format unchanged, but editing a key makes existing
 * payloads fall back to the default for that field. isFreeUser is the only var, so it can be
 * reassigned after parsing. The default 60 * 60 * 24 * 30 evaluates to 2,592,000.
 */
@SerializedModel(generateAdapter = true)
data class Settings(
    /**
     * App's terms of service url.
     */
    @SerializedKey(name = "__terms_of_service_url__")
    val tosUrl: String = "",
    /**
     * App's privacy notice url.
     */
    @SerializedKey(name = "__privacy_notice_url__")
    val privacyUrl: String = "",
    /**
     * App's terms of service current version.
     */
    @SerializedKey(name = "__terms_of_service_version__")
    val tosVersion: String = "",
    /**
     * App's privacy notice current version.
     */
    @SerializedKey(name = "__privacy_notice_version__")
    val privacyVersion: String = "",
    /**
     * App's terms of service effective date.
     */
    @SerializedKey(name = "__terms_of_service_effective_date__")
    val tosEffectiveDate: String = "",
    /**
     * Short description that informs user about the new version of the Terms of Service.
     */
    @SerializedKey(name = "__terms_of_service_update_message__")
    val tosUpdateMessage: String? = null,
    /**
     * If available, specifies whether the user is a free user or not.
     */
    @SerializedKey(name = "__is_free__")
    var isFreeUser: Boolean = false,
    /**
     * If available and set to true, device is a baseline user.
     */
    @SerializedKey(name = "__is_baseline__")
    val isBaselineUser: Boolean = false,
    /**
     * Map of the experiments that are currently available.
     * __experiment_name__ -> Experiment version
     */
    @SerializedKey(name = "__experiments__")
    val experiments: Map<String, Int> = mapOf(),

    @SerializedKey(name = "privacy_request_email")
    val privacyRequestEmail: String = "",
    @SerializedKey(name = "privacy_request_email_cc")
    val privacyRequestEmailCC: String = "",
    @SerializedKey(name = "review_soft_trigger_factor")
    val softReviewTriggersFactor: Int = 10,
    @SerializedKey(name = "review_hard_trigger_factor")
    val hardReviewTriggersFactor: Int = 1,
    @SerializedKey(name = "review_max_requests_per_version")
    val maxReviewRequestsPerVersion: Int = 5,
    @SerializedKey(name = "review_min_time_between_requests")
    val minTimeBetweenReviewRequests: Int = 600,
    @SerializedKey(name = "review_first_soft_trigger_factor_divider")
    val firstSoftReviewTriggersFactorDivider: Int = 1,
    @SerializedKey(name = "review_min_time_after_accepted_review_request")
    val minTimeAfterAcceptedReviewRequest: Int = 60 * 60 * 24 * 30,
    /**
     * User encryption algorithm name.
     */
    @SerializedKey(name = "__encryption_algorithm__")
    val encryptionAlgorithm: String = "",
    /**
     * Public key id
     */
    @SerializedKey(name = "__encryption_key_id__")
    val encryptionKeyId: String = "",
    /**
     * Public key used for encryption
     */
    @SerializedKey(name = "__encryption_public_key__")
    val encryptionPublicKey: String = "",
) {
    // Declared empty so extension members can be attached to Settings.Companion.
    companion object
}
