package o

/** An audio device under the name the audio source listener gives it. */
typealias shouldEvictSample = AudioDevice
