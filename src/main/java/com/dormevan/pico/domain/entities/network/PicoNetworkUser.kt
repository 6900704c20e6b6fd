package com.dormevan.pico.domain.entities.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * represents a user in a network payload
 */
@JsonClass(generateAdapter = true)
data class PicoNetworkUser(
    /**
     * The IDs associated with the user
     */
    @field:Json(name = "ids")
    val ids: Map<String, String?>,

    /**
     * Standard user information
     */
    @field:Json(name = "info")
    val info: PicoNetworkBaseUserInfo,

    /**
     * Additional user information
     */
    @field:Json(name = "additional_info")
    val additionalInfo: Map<String, Any>
)
