/*
 * Declares the HTTP contract and JSON models for a backend. Nested interfaces group Retrofit
 * endpoints by area, and the data classes beneath them describe request bodies and replies. Every
 * endpoint is a suspend function returning retrofit2 Response, so a non-success status comes back
 * as a value for the caller to inspect instead of being thrown. Most replies are OracleResponse or
 * a subclass, which bundles settings, the current user, products, update policy and legal flags in
 * one payload. The imports alias Moshi's Json and JsonClass and Retrofit's HTTP annotations, so
 * setHostname sets a JSON key and setSessionTimeout(generateAdapter = true) turns on generated
 * adapters.
 */
package com.dormevan.oracle.api

import android.widget.ListView
import com.squareup.moshi.Json as setHostname
import com.squareup.moshi.JsonClass as setSessionTimeout
import retrofit2.Response as zzbbq
import retrofit2.http.Body as zzbbx
import retrofit2.http.DELETE as zzbbw
import retrofit2.http.GET as zzbcc
import retrofit2.http.POST as zzbcn
import retrofit2.http.PUT as zzbcl

/**
 * Besides the grouped endpoint interfaces, implementers supply readiness, clear, refresh and a
 * ListView; these members carry no HTTP annotations.
 */
interface OracleService {

    fun isReady(): Boolean

    fun clear()

    fun refresh()

    val listView: ListView


    interface Notifications {
        /**
         * POST sends the token as {"token": ...}, and the reply is parsed as the shared
         * OracleResponse envelope.
         */
        @zzbcn("v2/notifications")
        suspend fun postNotificationsToken(
            @zzbbx request: PostNotificationsTokenRequest
        ): zzbbq<OracleResponse>

        @setSessionTimeout(generateAdapter = true)
        data class PostNotificationsTokenRequest(
            @setHostname(name = "token")
            val token: String
        )
    }

    interface Rpft {
        /**
         * GET with no body; RpftResponse declares "estimate" without a default, so a reply missing
         * that key fails parsing.
         */
        @zzbcc("v2/rpft-estimate")
        suspend fun getRpftEstimate(): zzbbq<RpftResponse>

        @setSessionTimeout(generateAdapter = true)
        data class RpftResponse(
            @setHostname(name = "estimate")
            val estimate: Double
        )
    }

    interface Calmezo {
        /**
         * The leading slash makes Retrofit resolve this path against the host root of the base
         * URL, dropping any path the base URL carries, unlike the relative "v2/..." paths
         * elsewhere. With Response<Unit>, only the status code matters and any body is discarded.
         */
        @zzbcn("/v2/custom/calmezo/verify-user")
        suspend fun verifyUser(@zzbbx request: VerifyUserRequest): zzbbq<Unit>

        @setSessionTimeout(generateAdapter = true)
        data class VerifyUserRequest(@setHostname(name = "email") val email: String)

    }

    interface Purchases {
        /**
         * Sends purchase records in one batch; the reply maps string keys to a TransactionResponse
         * each.
         */
        @zzbcn("v2/purchases/verify/google")
        suspend fun verifyPurchases(
            @zzbbx request: VerifyPurchasesRequest
        ): zzbbq<VerifyPurchasesResponse>

        @setSessionTimeout(generateAdapter = true)
        data class VerifyPurchasesRequest(
            @field:setHostname(name = "purchases")
            val purchases: List<Purchase>
        )

        /**
         * As a data class, its generated equals and hashCode cover only transactions and replace
         * the inherited envelope comparison. "transactions" has no default, so the key is
         * required.
         */
        @setSessionTimeout(generateAdapter = true)
        data class VerifyPurchasesResponse(
            var transactions: Map<String, TransactionResponse>
        ) : OracleResponse() {

            // errorCode is nullable, so a null or missing "error_code" still parses; productId is
            // required.
            @setSessionTimeout(generateAdapter = true)
            data class TransactionResponse(
                @setHostname(name = "product_id")
                var productId: String,
                @setHostname(name = "error_code")
                var errorCode: Int?
            )
        }

        /**
         * Every field is nullable with no default, so a partly filled purchase record can still be
         * built and sent.
         */
        @setSessionTimeout(generateAdapter = true)
        data class Purchase(
            @field:setHostname(name = "orderId")
            val orderId: String?,
            @field:setHostname(name = "packageName")
            val packageName: String?,
            @field:setHostname(name = "productId")
            val productId: String?,
            @field:setHostname(name = "purchaseTime")
            val purchaseTime: Long?,
            @field:setHostname(name = "purchaseToken")
            val purchaseToken: String?
        )
    }

    interface Users {
        @zzbcc("v2/users/setup")
        suspend fun setup(): zzbbq<OracleResponse>

        @zzbcn("v2/users/terms_of_service")
        suspend fun termsOfService(
            @zzbbx request: TermsOfServiceRequest
        ): zzbbq<OracleResponse>

        /**
         * Same DELETE route as BrimeDex.forceDeleteTermsOfService, so both calls reach one server
         * path.
         */
        @zzbbw("v2/secret/terms_of_service")
        suspend fun clearToSHistory(): zzbbq<OracleResponse>

        @zzbcn("v2/users/privacy_notice")
        suspend fun privacyNotice(
            @zzbbx request: PrivacyNoticeRequest
        ): zzbbq<OracleResponse>

        /**
         * Same DELETE route as BrimeDex.forceDeletePrivacyNotice.
         */
        @zzbbw("v2/secret/privacy_notice")
        suspend fun clearPPHistory(): zzbbq<OracleResponse>

        /**
         * Sends both accepted versions in one nested body,
         * {"privacy_policy":{"version":...},"terms_of_service":{"version":...}}, where
         * termsOfService and privacyNotice each send one flat {"version": ...}.
         */
        @zzbcn("v2/users/legal")
        suspend fun legal(
            @zzbbx request: LegalRequest
        ): zzbbq<OracleResponse>

        /**
         * The reply extends the envelope with a required "promotion_id".
         */
        @zzbcn("v2/users/promotion_code/redeem")
        suspend fun redeemPromoCode(
            @zzbbx request: PromoCodeRedemptionRequest
        ): zzbbq<PromoCodeRedemptionResponse>

        @zzbcn("v2/users/gift_code/redeem")
        suspend fun redeemGiftCode(
            @zzbbx request: GiftCodeRedemptionRequest
        ): zzbbq<OracleResponse>

        /**
         * The leading slash resolves this path from the host root, as with verifyUser.
         */
        @zzbcn("/v2/corporate/gift_code/redeem")
        suspend fun redeemCorporateProgramCode(
            @zzbbx request: CorporateProgramCodeRedemptionRequest
        ): zzbbq<OracleResponse>

        @setSessionTimeout(generateAdapter = true)
        data class TermsOfServiceRequest(
            @setHostname(name = "version")
            val version: String
        )

        @setSessionTimeout(generateAdapter = true)
        data class PrivacyNoticeRequest(
            @setHostname(name = "version")
            val version: String
        )

        @setSessionTimeout(generateAdapter = true)
        data class LegalRequest(
            @setHostname(name = "privacy_policy")
            val privacyPolicy: PrivacyPolicy,
            @setHostname(name = "terms_of_service")
            val termsOfService: TermsOfService
        ) {
            @setSessionTimeout(generateAdapter = true)
            data class PrivacyPolicy(
                @setHostname(name = "version")
                val version: String
            )

            @setSessionTimeout(generateAdapter = true)
            data class TermsOfService(
                @setHostname(name = "version")
                val version: String
            )
        }

        @setSessionTimeout(generateAdapter = true)
        data class PromoCodeRedemptionRequest(
            @setHostname(name = "code")
            val code: String
        )

        /**
         * Its generated equals and hashCode cover only promotionId, not the inherited envelope
         * fields.
         */
        @setSessionTimeout(generateAdapter = true)
        data class PromoCodeRedemptionResponse(
            @setHostname(name = "promotion_id")
            val promotionId: String
        ) : OracleResponse()

        @setSessionTimeout(generateAdapter = true)
        data class GiftCodeRedemptionRequest(
            @setHostname(name = "code")
            val code: String
        )

        @setSessionTimeout(generateAdapter = true)
        data class CorporateProgramCodeRedemptionRequest(
            @setHostname(name = "code")
            val code: String
        )
    }

    interface BrimeDex {
        @zzbcc("v2/secret/experiments")
        suspend fun experiments(): zzbbq<List<Experiment>>

        /**
         * The PUT body is a bare JSON object of names to Int, the same shape as
         * Settings.experiments.
         */
        @zzbcl("v2/secret/experiments")
        suspend fun forceExperiments(@zzbbx request: Map<String, Int>): zzbbq<OracleResponse>

        /**
         * PUT without a body parameter sends no request body.
         */
        @zzbcl("v2/secret/terms_of_service")
        suspend fun forceUpdateTermsOfService(): zzbbq<OracleResponse>

        @zzbbw("v2/secret/terms_of_service")
        suspend fun forceDeleteTermsOfService(): zzbbq<OracleResponse>

        @zzbcl("v2/secret/privacy_notice")
        suspend fun forceUpdatePrivacyNotice(): zzbbq<OracleResponse>

        @zzbbw("v2/secret/privacy_notice")
        suspend fun forceDeletePrivacyNotice(): zzbbq<OracleResponse>

        @zzbbw("v2/secret/users")
        suspend fun forceDeleteUsers(): zzbbq<OracleResponse>

        /**
         * No field has a default, so each experiment in the list must carry all five keys or
         * parsing fails.
         */
        @setSessionTimeout(generateAdapter = true)
        data class Experiment(
            @setHostname(name = "name")
            val name: String,
            @setHostname(name = "description")
            val description: String,
            @setHostname(name = "min_build_number")
            val minBuildNumber: Int,
            @setHostname(name = "available_countries")
            val availableCountries: List<String>,
            @setHostname(name = "segments")
            val segments: List<Segment>
        ) {
            @setSessionTimeout(generateAdapter = true)
            data class Segment(
                @setHostname(name = "name")
                val name: String,
                @setHostname(name = "weight")
                val weight: Double
            )
        }
    }

    /**
     * Defaults on every field let an empty JSON object still yield a usable envelope, and
     * subclasses add endpoint-specific fields. The property: use-site target puts the key
     * annotation on the Kotlin property instead of the constructor parameter.
     */
    @setSessionTimeout(generateAdapter = true)
    open class OracleResponse(
        @property:setHostname(name = "settings")
        val settings: Settings = Settings(),
        @property:setHostname(name = "me")
        var me: User = User(),
        @property:setHostname(name = "products")
        val products: Products = Products(),
        @property:setHostname(name = "force_updater")
        val forceUpdater: ForceUpdater = ForceUpdater(),
        @property:setHostname(name = "legal_notifications")
        val legalNotifications: LegalNotifications = LegalNotifications(),
        var rawBody: String? = null
    ) {
        /**
         * rawBody is left out, so two envelopes that differ only in rawBody compare equal.
         */
        override fun equals(other: Any?): Boolean {
            if (other !is OracleResponse) {
                return false
            }

            return this.settings == other.settings &&
                    this.me == other.me &&
                    this.products == other.products &&
                    this.forceUpdater == other.forceUpdater &&
                    this.legalNotifications == other.legalNotifications
        }

        /**
         * Folds four field hashes with multiplier 31: hashes 1, 2, 3, 4 give ((1*31+2)*31+3)*31+4
         * = 31810. legalNotifications and rawBody are left out, yet equal objects still hash alike
         * because every hashed field is also compared in equals.
         */
        override fun hashCode(): Int {
            return ((settings.hashCode() * 31 +
                me.hashCode()) * 31 +
                products.hashCode()) * 31 +
                forceUpdater.hashCode()
        }
    }

    /**
     * Every field has a default, so a reply with some or none of these keys still parses; the
     * review tuning then falls back to 10, 1, 5, 600, 1 and 2592000. isFreeUser and skipPaywall
     * are var, so holders of the instance can change them after parsing.
     */
    @setSessionTimeout(generateAdapter = true)
    data class Settings(
        @setHostname(name = "__terms_of_service_url__")
        val tosUrl: String = "",
        @setHostname(name = "__privacy_notice_url__")
        val privacyUrl: String = "",
        @setHostname(name = "__terms_of_service_version__")
        val tosVersion: String = "",
        @setHostname(name = "__privacy_notice_version__")
        val privacyVersion: String = "",
        @setHostname(name = "__terms_of_service_effective_date__")
        val tosEffectiveDate: String = "",
        @setHostname(name = "__is_free__")
        var isFreeUser: Boolean = false,
        @setHostname(name = "__is_baseline__")
        val isBaselineUser: Boolean = false,
        @setHostname(name = "__experiments__")
        val experiments: Map<String, Int> = emptyMap(),
        @setHostname(name = "privacy_request_email")
        val privacyRequestEmail: String = "",
        @setHostname(name = "privacy_request_email_cc")
        val privacyRequestEmailCC: String = "",
        @setHostname(name = "skip_paywall")
        var skipPaywall: Boolean = false,
        @setHostname(name = "review_soft_trigger_factor")
        val softReviewTriggersFactor: Int = 10,
        @setHostname(name = "review_hard_trigger_factor")
        val hardReviewTriggersFactor: Int = 1,
        @setHostname(name = "review_max_requests_per_version")
        val maxReviewRequestsPerVersion: Int = 5,
        @setHostname(name = "review_min_time_between_requests")
        val minTimeBetweenReviewRequests: Int = 600,
        @setHostname(name = "review_first_soft_trigger_factor_divider")
        val firstSoftReviewTriggersFactorDivider: Int = 1,
        @setHostname(name = "review_min_time_after_accepted_review_request")
        val minTimeAfterAcceptedReviewRequest: Int = 2592000,
        @setHostname(name = "__encryption_algorithm__")
        val encryptionAlgorithm: String = "",
        @setHostname(name = "__encryption_key_id__")
        val encryptionKeyId: String = "",
        @setHostname(name = "__encryption_public_key__")
        val encryptionPublicKey: String = ""
    ) {
        // The empty companion object lets other code declare extension members on
        // Settings.Companion.
        companion object
    }

    /**
     * All fields have defaults, so a missing "me" becomes a user with an empty id and no
     * subscriptions.
     */
    @setSessionTimeout(generateAdapter = true)
    data class User(
        @setHostname(name = "unique_id")
        val id: String = "",
        @setHostname(name = "active_subscriptions_ids")
        val activeSubscriptionsIds: List<String> = listOf(),
        @setHostname(name = "is_spooner")
        val isSpooner: Boolean = false,
        @setHostname(name = "privacy_notice")
        val privacyNotice: PrivacyNotice = PrivacyNotice(),
        @setHostname(name = "terms_of_service")
        val termsOfService: TermsOfService = TermsOfService()
    ) {
        @setSessionTimeout(generateAdapter = true)
        data class TermsOfService(
            @setHostname(name = "last_accepted_version")
            val lastAcceptedVersion: String? = null
        )

        /**
         * isAtLeast16 defaults to UNKNOWN and requiredConsents to empty when their keys are
         * absent.
         */
        @setSessionTimeout(generateAdapter = true)
        data class PrivacyNotice(
            @setHostname(name = "last_acknowledged_version")
            val lastAcknowledgedVersion: String? = null,
            @setHostname(name = "is_at_least_16")
            val isAtLeast16: Answer = Answer.UNKNOWN,
            @setHostname(name = "required_consents")
            val requiredConsents: List<RequiredConsent> = listOf()
        ) {
            /**
             * Moshi's built-in enum adapter maps the lowercase JSON strings through these
             * annotations; a string outside this list fails parsing instead of being skipped.
             */
            @setSessionTimeout(generateAdapter = false)
            enum class RequiredConsent {
                @setHostname(name = "bsp_marketing")
                BSP_MARKETING,

                @setHostname(name = "third_party_marketing")
                THIRD_PARTY_MARKETING,

                @setHostname(name = "profiling")
                PROFILING
            }

            @setSessionTimeout(generateAdapter = false)
            enum class Answer {
                @setHostname(name = "yes")
                YES,

                @setHostname(name = "no")
                NO,

                @setHostname(name = "unknown")
                UNKNOWN
            }
        }
    }

    /**
     * The lists are var so callers can replace them after parsing; absent keys leave them empty.
     */
    @setSessionTimeout(generateAdapter = true)
    data class Products(
        @setHostname(name = "consumables")
        var consumables: List<Product> = listOf(),
        @setHostname(name = "non_consumables")
        var nonConsumables: List<Product> = listOf(),
        @setHostname(name = "subscriptions")
        var subscriptions: List<Product> = listOf()
    )

    /**
     * A missing "force_updater" gives DO_NOTHING, an empty suggested version and a frequency of
     * 0.0.
     */
    @setSessionTimeout(generateAdapter = true)
    data class ForceUpdater(
        @setHostname(name = "suggested_build_version")
        val suggestedVersion: String = "",
        @setHostname(name = "suggested_update_frequency")
        val suggestedUpdateAlertFrequency: Double = 0.0,
        @setHostname(name = "action")
        val action: Action = Action.DO_NOTHING
    ) {
        @setSessionTimeout(generateAdapter = false)
        enum class Action {
            @setHostname(name = "do_nothing")
            DO_NOTHING,

            @setHostname(name = "suggest_update")
            SUGGEST_UPDATE,

            @setHostname(name = "force_update")
            FORCE_UPDATE
        }
    }

    /**
     * Both flags default to false and are var, so callers can clear them once handled.
     */
    @setSessionTimeout(generateAdapter = true)
    data class LegalNotifications(
        @setHostname(name = "to_notify_privacy_policy")
        var toNotifyPrivacyPolicy: Boolean = false,
        @setHostname(name = "to_notify_terms_of_service")
        var toNotifyTermsOfService: Boolean = false
    )

    /**
     * id has no default, so a product without "product_id" fails parsing; features defaults to
     * empty.
     */
    @setSessionTimeout(generateAdapter = true)
    data class Product(
        @setHostname(name = "product_id")
        var id: String,
        @setHostname(name = "features")
        var features: List<String> = listOf()
    )
}
