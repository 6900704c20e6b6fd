package app

/**
 * The metering modes of the mode QAM, in the order that it lists them: the reticles meter where
 * they stand, centre weight meters the whole frame, manual holds the values set by hand.
 */
enum class TrackCount {
    RETICLE,
    CENTER_WEIGHT,
    MANUAL,
}
