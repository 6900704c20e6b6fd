/*
 * Maps a JSON body's challenge field to a non-null string via Moshi.
 */
package com.dormevan.iris.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IrisChallenge(
    @Json(name = "challenge")
    val challenge: String,
)
