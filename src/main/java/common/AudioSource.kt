package common

/** An audio input the recorder can take its sound from. */
typealias AudioSource = o.AudioDevice
