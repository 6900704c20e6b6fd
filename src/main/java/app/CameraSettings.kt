package app

/** The camera fragment's settings, o.CameraSettings, as the files of this package name it. */
typealias CameraSettings = o.CameraSettings
