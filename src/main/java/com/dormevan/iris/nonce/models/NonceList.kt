/*
 * Maps the JSON values array to a list of strings via a Moshi adapter.
 */
package com.dormevan.iris.nonce.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class NonceList(
    @Json(name = "values")
    val values: List<String>,
)
