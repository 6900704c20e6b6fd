package o

/** The camera lenses a lens switch can select, by facing and focal range. */
enum class LensPosition {
    FRONT_WIDE,
    FRONT_ULTRA_WIDE,
    FRONT_TELE,
    FRONT_LOGICAL,
    BACK_WIDE,
    BACK_ULTRA_WIDE,
    BACK_TELE,
    BACK_LOGICAL,
}

/** The lens providers name the same lenses. */
typealias CameraLens = LensPosition

/** The lens suppliers name the same lenses. */
typealias LensType = LensPosition
