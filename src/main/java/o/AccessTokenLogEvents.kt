/*
 * Builds log events for access token retrieval: an INFO event for the whole operation, and ERROR
 * events tagged persistence plus read or write for cache failures.
 */
package o

public object AccessTokenLogEvents {
    @JvmStatic
    public fun fetchAccessTokenOperation(): LogEvent {
        return LogEvent(
            contexts = listOf("get_access_token_total_operation"),
            type = LogEvent.Level.INFO,
            message = "The entire operation for retrieving the access token"
        )
    }

    @JvmStatic
    public fun readFailure(throwable: Throwable?): LogEvent {
        return LogEvent(
            contexts = listOf("persistence", "read"),
            type = LogEvent.Level.ERROR,
            message = "Could not read access token from cache",
            attributes = LogAttributeSets.of(LogAttribute.Text("error", throwable?.message ?: "Unknown error"))
        )
    }

    @JvmStatic
    public fun writeFailure(throwable: Throwable?): LogEvent {
        return LogEvent(
            contexts = listOf("persistence", "write"),
            type = LogEvent.Level.ERROR,
            message = "Could not write access token from cache",
            attributes = LogAttributeSets.of(LogAttribute.Text("error", throwable?.message ?: "Unknown error"))
        )
    }
}
