package common

import o.outputModeIsOffload

/**
 * An event for the debug-event logger (also named o.getFirstSampleTimeUs): its categories, severity,
 * description, error code and key-value info.
 */
data class DebugEvent(
    val categories: List<String>,
    val severity: Severity = Severity.INFO,
    val description: String? = null,
    val errorCode: String? = null,
    val info: outputModeIsOffload = outputModeIsOffload()
) {

    enum class Severity { INFO, WARNING, ERROR, CRITICAL }
}
