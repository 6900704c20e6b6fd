package common

/**
 * The quick-access menus of the camera screen, as the menu bar selects them; NONE while no menu
 * is open. A menu's view model follows the camera only while its own type is selected.
 */
enum class QamType {
    NONE,
    ISO,
    SHUTTER,
    WB,
    FOCUS,
    ZOOM,
    MODE,
    GAMMA_CURVE,
    EXPOSURE_PRIORITY_MODE,
    AUDIO,
    LIVE_ANALYTICS,
}
