package o

/** The lazily filled singleton holder (getAudioTrackAttributesV21) under the name SessionSetup's companion uses. */
typealias ActionBase<T> = getAudioTrackAttributesV21<T>
