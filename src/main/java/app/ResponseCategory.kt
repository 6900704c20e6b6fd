package app

/** The category of an HTTP reply. */
enum class ResponseCategory {
    Informational,
}
