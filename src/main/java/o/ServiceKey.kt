package o

/** The lazily filled singleton holder (getAudioTrackAttributesV21) under the name DataService's and IrisService's companion uses. */
typealias ServiceKey<T> = getAudioTrackAttributesV21<T>
