/*
 * Maps a JSON body's access_token field to a non-null string via Moshi.
 */
package com.dormevan.iris.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IrisAccessToken(
    @Json(name = "access_token")
    val accessToken: String,
)
