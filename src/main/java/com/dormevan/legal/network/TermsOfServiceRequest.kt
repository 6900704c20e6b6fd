package com.dormevan.legal.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * [TermsOfServiceRequest] class is used to define the body of a request which is some bit of raw
 * data which, in this case, is translated to a JSON string.
 *
 */
@JsonClass(generateAdapter = true)
internal data class TermsOfServiceRequest(
    @Json(name = "version")
    val version: String
) {
    override fun toString(): String = "TermsOfServiceRequest(SuppressLint=$version)"
}
