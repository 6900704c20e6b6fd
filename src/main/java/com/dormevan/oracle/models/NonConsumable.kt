package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Entitlement data associated with a non-consumable product.
 *
 * @param id the product identifier.
 * @param features the features associated with this product.
 * @param planId optional plan identifier of this product.
 * @param secondaryApps the secondary apps associated with this product.
 * @param status the status of this product.
 */
@JsonClass(generateAdapter = true)
public data class NonConsumable(

    @Json(name = "product_id")
    public val id: String,

    @Json(name = "features")
    public val features: Set<String> = emptySet(),

    @Json(name = "plan_id")
    public val planId: String? = null,

    @Json(name = "secondary_apps")
    public val secondaryApps: List<SecondaryApp> = emptyList(),

    @Json(name = "status")
    public val status: String = ""
)
