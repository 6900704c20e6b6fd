package com.dormevan.injet.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.PeriodUnit

/** The store products that the monetisation script reads, as their generated JSON adapters write them. */
abstract class MonetizationModule {

    @JsonClass(generateAdapter = true)
    data class Product(
        @Json(name = "id") val id: String,
        @Json(name = "price") val price: ProductPrice,
        @Json(name = "subscriptionPeriod") val subscriptionPeriod: ProductPeriod,
        @Json(name = "introductoryOffer") val introductoryOffer: ProductIntroductoryOffer?
    )

    @JsonClass(generateAdapter = true)
    data class ProductPrice(
        @Json(name = "priceAmount") val priceAmount: Double,
        @Json(name = "currencyCode") val currencyCode: String
    )

    @JsonClass(generateAdapter = true)
    data class ProductPeriod(
        @Json(name = "unit") val unit: PeriodUnit,
        @Json(name = "numberOfUnits") val numberOfUnits: Int,
        @Json(name = "periodicity") val periodicity: Periodicity
    )

    @JsonClass(generateAdapter = true)
    data class ProductIntroductoryOffer(
        @Json(name = "price") val price: ProductPrice,
        @Json(name = "period") val period: ProductPeriod,
        @Json(name = "paymentMode") val paymentMode: PaymentMode
    )

    /** How a period repeats; the first commit names none of its values. */
    enum class Periodicity

    /** How an introductory offer is paid; the first commit names none of its values. */
    enum class PaymentMode
}
