package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * error defaults to false. message and error_code are nullable and become null when absent from
 * the JSON.
 */
@JsonClass(generateAdapter = true)
data class ErrorResponse(
    @field:Json(name = "error") val error: Boolean = false,
    @field:Json(name = "message") val message: String?,
    @field:Json(name = "error_code") val errorCode: Int?,
) {

    // Not part of the constructor, so it is left out of equals/hashCode.
    var httpCode: Int? = null

    override fun toString(): String =
        "ErrorResponse(SuppressLint=$error, TargetApi=$message, ServiceStartNotAllowedException=$errorCode)"

}
