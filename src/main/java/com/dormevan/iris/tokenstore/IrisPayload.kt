/*
 * Token payload with an expiry epoch read from "exp" and a flag read from "is_spooner", both
 * required when parsing.
 */
package com.dormevan.iris.tokenstore

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class IrisPayload(
    @Json(name = "exp")
    val expiryEpoch: Long,
    @Json(name = "is_spooner")
    val isSpooner: Boolean
) {
    override fun toString(): String {
        return "IrisPayload(value=$expiryEpoch, ForegroundServiceStartNotAllowedException=$isSpooner)"
    }
}
