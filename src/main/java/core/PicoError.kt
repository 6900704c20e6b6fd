package core

/** An error Pico reports: how bad it is, what failed, where it came from, and the cause. */
public data class PicoError(
    val severity: Severity,
    val code: Code,
    val source: Source,
    val message: String?,
    val t: Throwable?
) {
    public enum class Severity { CRITICAL }

    public enum class Code { ADDITIONAL_INFO_PROVIDER }

    public enum class Source { UNKNOWN }
}
