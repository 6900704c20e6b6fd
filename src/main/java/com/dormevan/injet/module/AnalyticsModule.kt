/*
 * Connects four command names to abstract suspend handlers: register adds each name to the
 * registry with a lambda that passes the raw input through the matching Analytics wrapper, whose
 * callback gets the typed payload and calls the handler. Subclasses supply the handlers, and
 * Moshi-generated adapters decode the nested payload classes under their @Json names.
 */
package com.dormevan.injet.module

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import o.InjetModule
import o.ModuleRegistry

/** The analytics commands that the monetisation script sends: debug events, user events, operations. */
abstract class AnalyticsModule : InjetModule {
    override val name: String
        get() = "Analytics"

    override fun register(registry: ModuleRegistry) {
        // debugBackend and debugBackendURL both take a DebugEvent; only the handler they reach
        // differs.
        registry.add("debugBackend") { input -> Analytics.debugBackendWrapInputToResponse(input) { debugBackend(it) } }
        registry.add("debugBackendURL") { input -> Analytics.debugBackendURLWrapInputToResponse(input) { debugBackendURL(it) } }
        registry.add("sendUserEvent") { input -> Analytics.sendUserEventWrapInputToResponse(input) { sendUserEvent(it) } }
        registry.add("myFailingFunction") { input -> Analytics.myFailingFunctionWrapInputToResponse(input) { myFailingFunction(it) } }
    }

    abstract suspend fun debugBackend(event: DebugEvent): Result<Unit>

    abstract suspend fun debugBackendURL(event: DebugEvent): Result<Unit>

    abstract suspend fun sendUserEvent(event: UserEvent): Result<Unit>

    abstract suspend fun myFailingFunction(operation: FailableOperation): Result<Unit>

    @JsonClass(generateAdapter = true)
    data class DebugEvent(
        @Json(name = "severity") val severity: Severity,
        @Json(name = "categories") val categories: List<String>,
        @Json(name = "info") val info: Map<String, Any>,
        @Json(name = "errorCode") val errorCode: String?
    ) {
        // JSON values are the lowercase @Json names, so "warning" decodes to WARNING; any other
        // string fails decoding.
        enum class Severity {
            @Json(name = "info") INFO,
            @Json(name = "warning") WARNING,
            @Json(name = "error") ERROR,
            @Json(name = "critical") CRITICAL
        }
    }

    @JsonClass(generateAdapter = true)
    data class UserEvent(
        @Json(name = "name") val name: String,
        @Json(name = "info") val info: Map<String, Any>
    )

    /**
     * Carries a whole DebugEvent plus a status; id may be null.
     */
    @JsonClass(generateAdapter = true)
    data class FailableOperation(
        @Json(name = "id") val id: String?,
        @Json(name = "event") val event: DebugEvent,
        @Json(name = "status") val status: Status
    ) {
        enum class Status {
            @Json(name = "started") STARTED,
            @Json(name = "succeeded") SUCCEEDED,
            @Json(name = "failed") FAILED
        }
    }
}

/** What the analytics command wrappers read and write JSON with. */
internal object Analytics {
    /**
     * A getter with no backing field: o.moshi() is called on every read.
     */
    val moshi get() = o.moshi()
}
