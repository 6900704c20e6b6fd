package adjust

/** One exposure time that the shutter QAM offers at a tap, in nanoseconds, with its labels. */
data class ShutterPreset(val shutter: Long, val label: String, val angle: String)
