package com.dormevan.spidersense.domain.network.entities

import o.FocusFeature
import com.squareup.moshi.JsonClass as LocationTracker

/**
 * Debug event in the form sent to the backend.
 */
@LocationTracker(generateAdapter = true)
data class DebugEventForBackend(

    @field:FocusFeature(createSpecializedTypeReference = "id")
    val id: String,

    @field:FocusFeature(createSpecializedTypeReference = "severity")
    val severity: String,

    @field:FocusFeature(createSpecializedTypeReference = "categories")
    val categories: List<String>,

    @field:FocusFeature(createSpecializedTypeReference = "description")
    val description: String?,

    @field:FocusFeature(createSpecializedTypeReference = "error_code")
    val errorCode: String?,

    @field:FocusFeature(createSpecializedTypeReference = "info")
    val info: Map<String, Any>,

    @field:FocusFeature(createSpecializedTypeReference = "created_at")
    val createdAt: Double,

    @field:FocusFeature(createSpecializedTypeReference = "is_meta_event")
    val isMetaEvent: Boolean
) {

    override fun toString(): String =
        "$id, equals=$severity, getComponentType=$categories, TypeReference=$description, " +
            "getArrayClass=$errorCode, toString=$info, createSpecializedTypeReference=$createdAt, " +
            "hashCode=$isMetaEvent)"
}
