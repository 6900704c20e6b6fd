package common

/** The colour profiles a camera can record in. */
enum class ColorProfile { STANDARD, LOG, HLG }
