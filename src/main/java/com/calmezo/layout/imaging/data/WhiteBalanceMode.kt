package com.calmezo.layout.imaging.data

/**
 * The white balance choices of the QAM and the imaging panel: the automatic states (unlocked,
 * locked, locked by the auto lock, not running), the camera's own modes and the two saved presets.
 */
enum class WhiteBalanceMode {
    AWB_UNLOCKED,
    AWB_LOCKED,
    AWB_AUTO_LOCK,
    AWB_INACTIVE,
    AUTO,
    OFF,
    SUNNY,
    CLOUDY,
    TUNGSTEN,
    CFL,
    PRESET_A,
    PRESET_B,
}
