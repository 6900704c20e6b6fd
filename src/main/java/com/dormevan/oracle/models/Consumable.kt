/*
 * Holds an identifier, a map of integer credits and a status string, mapped to snake_case JSON
 * keys.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Consumable(
    @Json(name = "product_id") var id: String,
    @Json(name = "consumable_credits") var consumableCredits: Map<String, Int> = emptyMap(),
    @Json(name = "status") var status: String = "",
)
