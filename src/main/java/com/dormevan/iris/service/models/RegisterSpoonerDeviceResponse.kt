/*
 * Holds the status code parsed from the "status_code" field of a device registration response.
 */
package com.dormevan.iris.service.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.StatusCode

@JsonClass(generateAdapter = true)
internal data class RegisterSpoonerDeviceResponse(

    @Json(name = "status_code")
    val statusCode: StatusCode
) {
    override fun toString(): String {
        return "RegisterSpoonerDeviceResponse(TargetApi=$statusCode)"
    }
}
