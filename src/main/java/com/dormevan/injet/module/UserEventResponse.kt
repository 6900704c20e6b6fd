/*
 * Turns a suspend handler for AnalyticsModule.UserEvent into a JSON string call. The input is
 * parsed with the receiver's moshi, handed to the handler, and the handler's Result is rendered as
 * a {"type","data"} envelope. Null input, or input that decodes to null, returns an invalid-input
 * error before the handler runs.
 */
package com.dormevan.injet.module

/**
 * Deserializes JSON input to AnalyticsModule.UserEvent, calls the handler, and serializes
 * the result to a JSON response string.
 */
internal suspend inline fun Analytics.sendUserEventWrapInputToResponse(
    json: String?,
    crossinline handler: suspend (AnalyticsModule.UserEvent) -> Result<Unit>
): String {
    val result: Result<Unit> = when {
        AnalyticsModule.UserEvent::class == Unit::class -> @Suppress("UNCHECKED_CAST") handler(Unit as AnalyticsModule.UserEvent)
        json != null -> handler(moshi.adapter(AnalyticsModule.UserEvent::class.java).fromJson(json) ?: return """{
    "type": "error",
    "data": "invalid input"
}""")
        else -> return """{
    "type": "error",
    "data": "invalid input"
}"""
    }
    // trimIndent strips the indentation that both template lines share, leaving the braces of the
    // selected envelope at column zero.
    return if (result.isSuccess) {
        val data = if (Unit::class == Unit::class) {
            "{}"
        } else {
            result.getOrNull()?.let { moshi.adapter(Unit::class.java).toJson(it) }
        }
        """
                {
                    "type": "success",
                    "data": $data
                }
            """
    } else {
        // For example, a failure with message timeout produces data "timeout", and a failure with
        // no message produces "Unknown error".
        val errorMessage = moshi.adapter(String::class.java).toJson(result.exceptionOrNull()?.message ?: "Unknown error")
        """
                {
                    "type": "error",
                    "data": $errorMessage
                }
            """
    }.trimIndent()
}
