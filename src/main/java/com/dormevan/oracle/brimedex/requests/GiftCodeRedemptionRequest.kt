/*
 * Carries one gift code, serialized by Moshi under the JSON key "code"; its toString prints the
 * code value.
 */
package com.dormevan.oracle.brimedex.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GiftCodeRedemptionRequest(
    @Json(name = "code") val code: String
) {
    override fun toString(): String =
        "GiftCodeRedemptionRequest(ForegroundServiceStartNotAllowedException=$code)"
}
