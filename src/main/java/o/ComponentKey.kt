package o

/** The lazily filled singleton holder (getAudioTrackAttributesV21) under the name the networking interfaces' companions use. */
typealias ComponentKey<T> = getAudioTrackAttributesV21<T>
