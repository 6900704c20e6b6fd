package o

import java.time.LocalDateTime

/** The terms of service to show: their text, version, last update and address. */
data class ProvisionResponse(
    val content: String,
    val version: String,
    val lastUpdated: LocalDateTime?,
    val url: String,
)
