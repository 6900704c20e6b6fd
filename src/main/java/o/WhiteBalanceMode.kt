package o

/**
 * The white-balance modes of the imaging panel and the white-balance quick menu: the AWB lock
 * states, the scene presets and the two saved presets.
 */
enum class WhiteBalanceMode {
    AUTO,
    OFF,
    AWB_INACTIVE,
    AWB_UNLOCKED,
    AWB_LOCKED,
    AWB_AUTO_LOCK,
    SUNNY,
    CLOUDY,
    TUNGSTEN,
    CFL,
    PRESET_A,
    PRESET_B,
}

/** The AWB lock actions name the same modes. */
typealias AwbMode = WhiteBalanceMode
