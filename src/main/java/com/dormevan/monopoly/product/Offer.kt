/*
 * Builds an internal, JSON-serializable Offer from a Play Billing subscription offer, adding the
 * product id passed in by the caller. Problems are raised by throwing inside the catching block,
 * which returns an Outcome. Each pricing phase is converted in list order through
 * PricingPhase.fromPricingPhase.
 */
package com.dormevan.monopoly.product

import com.android.billingclient.api.ProductDetails
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import app.Outcome
import util.catching

/**
 * The generated Moshi adapter reads and writes these fields under the snake_case keys in the Json
 * annotations.
 */
@JsonClass(generateAdapter = true)
internal data class Offer(
    @Json(name = "product_id") val productId: String,
    @Json(name = "base_plan_id") val basePlanId: String,
    @Json(name = "offer_id") val offerId: String,
    @Json(name = "offer_tags") val offerTags: List<String>,
    @Json(name = "offer_token") val offerToken: String,
    @Json(name = "pricing_phases") val pricingPhases: List<PricingPhase>,
) {
    companion object {
        @Suppress("TooGenericExceptionCaught")
        fun fromOfferDetails(
            offerDetails: ProductDetails.SubscriptionOfferDetails,
            productId: String,
        ): Outcome<Throwable, Offer> =
            catching {
                // Only offerId is checked for null here; the other billing fields are copied as
                // given.
                Offer(
                    offerId = requireNotNull(offerDetails.offerId) { "offerDetails.offerId must not be null" },
                    pricingPhases = offerDetails.pricingPhases
                        .pricingPhaseList.mapIndexed { index, pricingPhase ->
                            val context = "pricing phase at index $index"
                            // A failed phase is rethrown with its index, for example "pricing
                            // phase at index 2", and the original error as its cause, so one bad
                            // phase stops the whole offer instead of leaving a shorter list.
                            when (val result = PricingPhase.fromPricingPhase(pricingPhase)) {
                                is Outcome.Failure -> throw IllegalArgumentException(
                                    "Failed to convert $context.",
                                    result.error,
                                )
                                is Outcome.Success -> result.value
                            }
                        },
                    basePlanId = offerDetails.basePlanId,
                    offerTags = offerDetails.offerTags,
                    offerToken = offerDetails.offerToken,
                    productId = productId,
                )
            }
    }
}
