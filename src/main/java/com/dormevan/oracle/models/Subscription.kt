/*
 * Describes a subscription read from JSON, mapping snake_case keys to properties. Only product_id
 * lacks a default, so the other four keys may be absent.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Subscription(
    @Json(name = "product_id") internal val id: String,
    @Json(name = "features") internal val features: Set<String> = emptySet(),
    @Json(name = "plan_id") internal val planId: String? = null,
    @Json(name = "secondary_apps") internal val secondaryApps: List<SecondaryApp> = emptyList(),
    @Json(name = "status") internal val status: String = ""
)
