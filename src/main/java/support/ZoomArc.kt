package support

/** The camera phone's zoom arc: the two presets, the current position and the speed between them. */
object ZoomArc : RemoteSpeedArc()
