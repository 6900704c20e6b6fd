/*
 * Holds one debug event in the shape it is sent to the backend. Each property is serialized under
 * the JSON name on its field, and the class annotation requests a generated adapter.
 */
package com.dormevan.spidersense.domain.network.entities

import com.squareup.moshi.Json as FocusFeature
import com.squareup.moshi.JsonClass as LocationTracker

/**
 * Debug event in the form sent to the backend.
 */
@LocationTracker(generateAdapter = true)
data class DebugEventForBackend(

    @field:FocusFeature(name = "id")
    val id: String,

    @field:FocusFeature(name = "severity")
    val severity: String,

    @field:FocusFeature(name = "categories")
    val categories: List<String>,

    @field:FocusFeature(name = "description")
    val description: String?,

    @field:FocusFeature(name = "error_code")
    val errorCode: String?,

    @field:FocusFeature(name = "info")
    val info: Map<String, Any>,

    @field:FocusFeature(name = "created_at")
    val createdAt: Double,

    @field:FocusFeature(name = "is_meta_event")
    val isMetaEvent: Boolean
) {

    /**
     * Lists all eight values in declaration order: the first one bare and each of the rest after a
     * fixed label.
     */
    override fun toString(): String =
        "$id, equals=$severity, getComponentType=$categories, TypeReference=$description, " +
            "getArrayClass=$errorCode, toString=$info, createSpecializedTypeReference=$createdAt, " +
            "hashCode=$isMetaEvent)"
}
