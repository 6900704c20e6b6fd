package o

/** The gamma curves that the camera can record with, in the order of the tone map panel's message. */
enum class GammaCurve {
    NATIVE,
    NATURAL,
    DYNAMIC,
    FLAT,
    LOG,
    HYBRID,
    LOG_V3,
    LINEAR,
}
