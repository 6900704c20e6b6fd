package com.dormevan.oracle.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** The update the backend asks for: a suggested build, how often to remind, and what to do. */
@JsonClass(generateAdapter = true)
data class ForceUpdater(
    @Json(name = "suggested_build_version") val suggestedVersion: String = "",
    @Json(name = "suggested_update_frequency") val suggestedUpdateAlertFrequency: Double = 0.0,
    @Json(name = "action") val action: Action = Action.DO_NOTHING
) {
    enum class Action {
        @Json(name = "do_nothing") DO_NOTHING,
        @Json(name = "suggest_update") SUGGEST_UPDATE,
        @Json(name = "force_update") FORCE_UPDATE
    }
}
