package o

/**
 * The metering modes that the remote mode QAM picks by index: the first three in the order of
 * the QAM's list (app.TrackCount), then spot metering at one point.
 */
enum class MeteringMode { RETICLE, CENTER_WEIGHT, MANUAL, SPOT }
