package o

/** The audio input device (o.AudioDevice) under another obfuscated name. */
typealias VideoFrameReleaseHelperDisplayHelperV16 = AudioDevice
