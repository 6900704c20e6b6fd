/*
 * Holds one pricing phase of a product in a form Moshi can read and write under snake_case JSON
 * names. The companion's create builds it from the billing library's ProductDetails.PricingPhase.
 * It parses the billing period text with PeriodParser and maps the raw recurrence mode through
 * RecurrenceMode.fromRaw.
 */
package com.dormevan.monopoly.product

import com.dormevan.monopoly.Period
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.Either
import o.Outcome
import o.PeriodParser

@JsonClass(generateAdapter = true)
public data class PricingPhase(
    @Json(name = "period") public val period: Period,
    @Json(name = "formatted_price") public val formattedPrice: String,
    @Json(name = "price_amount_micros") public val priceAmountMicros: Long,
    @Json(name = "price_currency_code") public val priceCurrencyCode: String,
    @Json(name = "recurrence_mode") public val recurrenceMode: RecurrenceMode
) {
    override fun toString(): String {
        return "PricingPhase(ForegroundServiceStartNotAllowedException=$period, value=$formattedPrice, TargetApi=$priceAmountMicros, SuppressLint=$priceCurrencyCode, ServiceStartNotAllowedException=$recurrenceMode)"
    }

    public companion object {
        internal fun create(
            pricingPhase: com.android.billingclient.api.ProductDetails.PricingPhase
        ): Outcome<Throwable, PricingPhase> {
            return Either.invoke {
                // If PeriodParser.parse returns null, the !! throws NullPointerException, and
                // fromRaw throws IllegalArgumentException for a mode other than 1, 2 or 3; both
                // are raised inside the block handed to Either.invoke, whose result type has a
                // Throwable side.
                PricingPhase(
                    period = PeriodParser.parse(pricingPhase.billingPeriod)!!,
                    formattedPrice = pricingPhase.formattedPrice,
                    priceAmountMicros = pricingPhase.priceAmountMicros,
                    priceCurrencyCode = pricingPhase.priceCurrencyCode,
                    recurrenceMode = RecurrenceMode.fromRaw(pricingPhase)
                )
            }
        }
    }
}
