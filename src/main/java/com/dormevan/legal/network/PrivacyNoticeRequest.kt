/*
 * JSON body holding a single required string under the key version.
 */
package com.dormevan.legal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PrivacyNoticeRequest(
    @Json(name = "version") val version: String,
)
