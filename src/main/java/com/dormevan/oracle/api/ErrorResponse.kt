/*
 * Moshi model of an error body whose three JSON fields are constructor parameters, error
 * defaulting to false.
 */
package com.dormevan.oracle.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class ErrorResponse internal constructor(
    @Json(name = "error")
    public val error: Boolean = false,
    @Json(name = "message")
    public val message: String?,
    @Json(name = "error_code")
    public val errorCode: Int?
) {
    /**
     * Kept outside the constructor, so the adapter assigns it separately after building.
     */
    public var httpCode: Int? = null
}
