package common

/** The camera screen's modes: everything shown, or the simplified screen. */
enum class Mode { FULL, SIMPLE }
