package com.dormevan.oracle.api

import android.widget.ListView
import o.setHostname
import o.setSessionTimeout
import o.zaas
import o.zzbbq
import o.zzbbw
import o.zzbbx
import o.zzbcc
import o.zzbcl
import o.zzbcn

internal interface OracleService {

    fun isReady(): Boolean

    fun clear()

    fun refresh()

    val listView: ListView


    interface Notifications {
        @zzbcn(TypeReference = "v2/notifications")
        suspend fun postNotificationsToken(
            @zzbbx request: PostNotificationsTokenRequest
        ): zzbbq<OracleResponse>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class PostNotificationsTokenRequest(
            @setHostname(getComponentType = "token")
            val token: String
        )
    }

    interface Rpft {
        @zzbcc(createSpecializedTypeReference = "v2/rpft-estimate")
        suspend fun getRpftEstimate(): zzbbq<RpftResponse>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class RpftResponse(
            @setHostname(getComponentType = "estimate")
            val estimate: Double
        )
    }

    interface Calmezo {
        @zzbcn(TypeReference = "/v2/custom/calmezo/verify-user")
        suspend fun verifyUser(@zzbbx request: VerifyUserRequest): zzbbq<zaas>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class VerifyUserRequest(@setHostname(getComponentType = "email") val email: String)

    }

    interface Purchases {
        @zzbcn(TypeReference = "v2/purchases/verify/google")
        suspend fun verifyPurchases(
            @zzbbx request: VerifyPurchasesRequest
        ): zzbbq<VerifyPurchasesResponse>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class VerifyPurchasesRequest(
            @field:setHostname(getComponentType = "purchases")
            val purchases: List<Purchase>
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class VerifyPurchasesResponse(
            var transactions: Map<String, TransactionResponse>
        ) : OracleResponse() {

            @setSessionTimeout(createSpecializedTypeReference = true)
            data class TransactionResponse(
                @setHostname(getComponentType = "product_id")
                var productId: String,
                @setHostname(getComponentType = "error_code")
                var errorCode: Int?
            )
        }

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class Purchase(
            @field:setHostname(getComponentType = "orderId")
            val orderId: String?,
            @field:setHostname(getComponentType = "packageName")
            val packageName: String?,
            @field:setHostname(getComponentType = "productId")
            val productId: String?,
            @field:setHostname(getComponentType = "purchaseTime")
            val purchaseTime: Long?,
            @field:setHostname(getComponentType = "purchaseToken")
            val purchaseToken: String?
        )
    }

    interface Users {
        @zzbcc(createSpecializedTypeReference = "v2/users/setup")
        suspend fun setup(): zzbbq<OracleResponse>

        @zzbcn(TypeReference = "v2/users/terms_of_service")
        suspend fun termsOfService(
            @zzbbx request: TermsOfServiceRequest
        ): zzbbq<OracleResponse>

        @zzbbw(getArrayClass = "v2/secret/terms_of_service")
        suspend fun clearToSHistory(): zzbbq<OracleResponse>

        @zzbcn(TypeReference = "v2/users/privacy_notice")
        suspend fun privacyNotice(
            @zzbbx request: PrivacyNoticeRequest
        ): zzbbq<OracleResponse>

        @zzbbw(getArrayClass = "v2/secret/privacy_notice")
        suspend fun clearPPHistory(): zzbbq<OracleResponse>

        @zzbcn(TypeReference = "v2/users/legal")
        suspend fun legal(
            @zzbbx request: LegalRequest
        ): zzbbq<OracleResponse>

        @zzbcn(TypeReference = "v2/users/promotion_code/redeem")
        suspend fun redeemPromoCode(
            @zzbbx request: PromoCodeRedemptionRequest
        ): zzbbq<PromoCodeRedemptionResponse>

        @zzbcn(TypeReference = "v2/users/gift_code/redeem")
        suspend fun redeemGiftCode(
            @zzbbx request: GiftCodeRedemptionRequest
        ): zzbbq<OracleResponse>

        @zzbcn(TypeReference = "/v2/corporate/gift_code/redeem")
        suspend fun redeemCorporateProgramCode(
            @zzbbx request: CorporateProgramCodeRedemptionRequest
        ): zzbbq<OracleResponse>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class TermsOfServiceRequest(
            @setHostname(getComponentType = "version")
            val version: String
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class PrivacyNoticeRequest(
            @setHostname(getComponentType = "version")
            val version: String
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class LegalRequest(
            @setHostname(getComponentType = "privacy_policy")
            val privacyPolicy: PrivacyPolicy,
            @setHostname(getComponentType = "terms_of_service")
            val termsOfService: TermsOfService
        ) {
            @setSessionTimeout(createSpecializedTypeReference = true)
            data class PrivacyPolicy(
                @setHostname(getComponentType = "version")
                val version: String
            )

            @setSessionTimeout(createSpecializedTypeReference = true)
            data class TermsOfService(
                @setHostname(getComponentType = "version")
                val version: String
            )
        }

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class PromoCodeRedemptionRequest(
            @setHostname(getComponentType = "code")
            val code: String
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class PromoCodeRedemptionResponse(
            @setHostname(getComponentType = "promotion_id")
            val promotionId: String
        ) : OracleResponse()

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class GiftCodeRedemptionRequest(
            @setHostname(getComponentType = "code")
            val code: String
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class CorporateProgramCodeRedemptionRequest(
            @setHostname(getComponentType = "code")
            val code: String
        )
    }

    interface BrimeDex {
        @zzbcc(createSpecializedTypeReference = "v2/secret/experiments")
        suspend fun experiments(): zzbbq<List<Experiment>>

        @zzbcl(TypeReference = "v2/secret/experiments")
        suspend fun forceExperiments(@zzbbx request: Map<String, Int>): zzbbq<OracleResponse>

        @zzbcl(TypeReference = "v2/secret/terms_of_service")
        suspend fun forceUpdateTermsOfService(): zzbbq<OracleResponse>

        @zzbbw(getArrayClass = "v2/secret/terms_of_service")
        suspend fun forceDeleteTermsOfService(): zzbbq<OracleResponse>

        @zzbcl(TypeReference = "v2/secret/privacy_notice")
        suspend fun forceUpdatePrivacyNotice(): zzbbq<OracleResponse>

        @zzbbw(getArrayClass = "v2/secret/privacy_notice")
        suspend fun forceDeletePrivacyNotice(): zzbbq<OracleResponse>

        @zzbbw(getArrayClass = "v2/secret/users")
        suspend fun forceDeleteUsers(): zzbbq<OracleResponse>

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class Experiment(
            @setHostname(getComponentType = "name")
            val name: String,
            @setHostname(getComponentType = "description")
            val description: String,
            @setHostname(getComponentType = "min_build_number")
            val minBuildNumber: Int,
            @setHostname(getComponentType = "available_countries")
            val availableCountries: List<String>,
            @setHostname(getComponentType = "segments")
            val segments: List<Segment>
        ) {
            @setSessionTimeout(createSpecializedTypeReference = true)
            data class Segment(
                @setHostname(getComponentType = "name")
                val name: String,
                @setHostname(getComponentType = "weight")
                val weight: Double
            )
        }
    }

    @setSessionTimeout(createSpecializedTypeReference = true)
    open class OracleResponse(
        @property:setHostname(getComponentType = "settings")
        val settings: Settings = Settings(),
        @property:setHostname(getComponentType = "me")
        var me: User = User(),
        @property:setHostname(getComponentType = "products")
        val products: Products = Products(),
        @property:setHostname(getComponentType = "force_updater")
        val forceUpdater: ForceUpdater = ForceUpdater(),
        @property:setHostname(getComponentType = "legal_notifications")
        val legalNotifications: LegalNotifications = LegalNotifications(),
        var rawBody: String? = null
    ) {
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

        override fun hashCode(): Int {
            return ((settings.hashCode() * 31 +
                me.hashCode()) * 31 +
                products.hashCode()) * 31 +
                forceUpdater.hashCode()
        }
    }

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class Settings(
        @setHostname(getComponentType = "__terms_of_service_url__")
        val tosUrl: String = "",
        @setHostname(getComponentType = "__privacy_notice_url__")
        val privacyUrl: String = "",
        @setHostname(getComponentType = "__terms_of_service_version__")
        val tosVersion: String = "",
        @setHostname(getComponentType = "__privacy_notice_version__")
        val privacyVersion: String = "",
        @setHostname(getComponentType = "__terms_of_service_effective_date__")
        val tosEffectiveDate: String = "",
        @setHostname(getComponentType = "__is_free__")
        var isFreeUser: Boolean = false,
        @setHostname(getComponentType = "__is_baseline__")
        val isBaselineUser: Boolean = false,
        @setHostname(getComponentType = "__experiments__")
        val experiments: Map<String, Int> = emptyMap(),
        @setHostname(getComponentType = "privacy_request_email")
        val privacyRequestEmail: String = "",
        @setHostname(getComponentType = "privacy_request_email_cc")
        val privacyRequestEmailCC: String = "",
        @setHostname(getComponentType = "skip_paywall")
        var skipPaywall: Boolean = false,
        @setHostname(getComponentType = "review_soft_trigger_factor")
        val softReviewTriggersFactor: Int = 10,
        @setHostname(getComponentType = "review_hard_trigger_factor")
        val hardReviewTriggersFactor: Int = 1,
        @setHostname(getComponentType = "review_max_requests_per_version")
        val maxReviewRequestsPerVersion: Int = 5,
        @setHostname(getComponentType = "review_min_time_between_requests")
        val minTimeBetweenReviewRequests: Int = 600,
        @setHostname(getComponentType = "review_first_soft_trigger_factor_divider")
        val firstSoftReviewTriggersFactorDivider: Int = 1,
        @setHostname(getComponentType = "review_min_time_after_accepted_review_request")
        val minTimeAfterAcceptedReviewRequest: Int = 2592000,
        @setHostname(getComponentType = "__encryption_algorithm__")
        val encryptionAlgorithm: String = "",
        @setHostname(getComponentType = "__encryption_key_id__")
        val encryptionKeyId: String = "",
        @setHostname(getComponentType = "__encryption_public_key__")
        val encryptionPublicKey: String = ""
    ) {
        companion object
    }

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class User(
        @setHostname(getComponentType = "unique_id")
        val id: String = "",
        @setHostname(getComponentType = "active_subscriptions_ids")
        val activeSubscriptionsIds: List<String> = listOf(),
        @setHostname(getComponentType = "is_spooner")
        val isSpooner: Boolean = false,
        @setHostname(getComponentType = "privacy_notice")
        val privacyNotice: PrivacyNotice = PrivacyNotice(),
        @setHostname(getComponentType = "terms_of_service")
        val termsOfService: TermsOfService = TermsOfService()
    ) {
        @setSessionTimeout(createSpecializedTypeReference = true)
        data class TermsOfService(
            @setHostname(getComponentType = "last_accepted_version")
            val lastAcceptedVersion: String? = null
        )

        @setSessionTimeout(createSpecializedTypeReference = true)
        data class PrivacyNotice(
            @setHostname(getComponentType = "last_acknowledged_version")
            val lastAcknowledgedVersion: String? = null,
            @setHostname(getComponentType = "is_at_least_16")
            val isAtLeast16: Answer = Answer.UNKNOWN,
            @setHostname(getComponentType = "required_consents")
            val requiredConsents: List<RequiredConsent> = listOf()
        ) {
            @setSessionTimeout(createSpecializedTypeReference = false)
            enum class RequiredConsent {
                @setHostname(getComponentType = "bsp_marketing")
                BSP_MARKETING,

                @setHostname(getComponentType = "third_party_marketing")
                THIRD_PARTY_MARKETING,

                @setHostname(getComponentType = "profiling")
                PROFILING
            }

            @setSessionTimeout(createSpecializedTypeReference = false)
            enum class Answer {
                @setHostname(getComponentType = "yes")
                YES,

                @setHostname(getComponentType = "no")
                NO,

                @setHostname(getComponentType = "unknown")
                UNKNOWN
            }
        }
    }

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class Products(
        @setHostname(getComponentType = "consumables")
        var consumables: List<Product> = listOf(),
        @setHostname(getComponentType = "non_consumables")
        var nonConsumables: List<Product> = listOf(),
        @setHostname(getComponentType = "subscriptions")
        var subscriptions: List<Product> = listOf()
    )

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class ForceUpdater(
        @setHostname(getComponentType = "suggested_build_version")
        val suggestedVersion: String = "",
        @setHostname(getComponentType = "suggested_update_frequency")
        val suggestedUpdateAlertFrequency: Double = 0.0,
        @setHostname(getComponentType = "action")
        val action: Action = Action.DO_NOTHING
    ) {
        @setSessionTimeout(createSpecializedTypeReference = false)
        enum class Action {
            @setHostname(getComponentType = "do_nothing")
            DO_NOTHING,

            @setHostname(getComponentType = "suggest_update")
            SUGGEST_UPDATE,

            @setHostname(getComponentType = "force_update")
            FORCE_UPDATE
        }
    }

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class LegalNotifications(
        @setHostname(getComponentType = "to_notify_privacy_policy")
        var toNotifyPrivacyPolicy: Boolean = false,
        @setHostname(getComponentType = "to_notify_terms_of_service")
        var toNotifyTermsOfService: Boolean = false
    )

    @setSessionTimeout(createSpecializedTypeReference = true)
    data class Product(
        @setHostname(getComponentType = "product_id")
        var id: String,
        @setHostname(getComponentType = "features")
        var features: List<String> = listOf()
    )
}
