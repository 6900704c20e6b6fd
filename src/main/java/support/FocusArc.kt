package support

/** The camera phone's focus arc: the two presets, the current position and the speed between them. */
object FocusArc : RemoteSpeedArc()
