package o

/** The zone (0..7) of a luminance level (0..255): eight zones of 32 levels each, darkest first. */
fun Int.customzoneDistribution(): Int = this * 8 / 256
