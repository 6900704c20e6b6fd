package o

/** The lazily filled singleton holder (getAudioTrackAttributesV21) under the name PremiumStatusSource's companion uses. */
typealias PremiumStatusBase<T> = getAudioTrackAttributesV21<T>
