/*
 * Holds the consumable, non-consumable and subscription lists read from JSON; each list is empty
 * when its key is absent.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Products(

    @Json(name = "consumables") val consumables: List<Consumable> = listOf(),
    @Json(name = "non_consumables") val nonConsumables: List<NonConsumable> = listOf(),
    @Json(name = "subscriptions") val subscriptions: List<Subscription> = listOf()
)
