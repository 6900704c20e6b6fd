package support

/** The camera phone's exposure arc: the two presets and the current position. */
object ExposureArc : RemoteArc()
