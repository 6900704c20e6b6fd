package o

/** The lazily filled singleton holder (getAudioTrackAttributesV21) under the name DrmSession's companion uses. */
typealias DrmSessionHolder<T> = getAudioTrackAttributesV21<T>
