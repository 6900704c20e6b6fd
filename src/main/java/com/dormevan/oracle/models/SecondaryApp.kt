/*
 * Holds a bsp_id and an optional plan_id read from JSON, with bspId defaulting to an empty string
 * and planId to null.
 */
package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class SecondaryApp(

    @Json(name = "bsp_id")
    val bspId: String = "",

    @Json(name = "plan_id")
    val planId: String? = null
) {
    override fun toString(): String = "SecondaryApp(value=$bspId, TargetApi=$planId)"
}
