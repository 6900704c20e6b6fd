package model

/**
 * A function that a function button of the remote control screen runs, under the name the camera
 * phone sends for it (FunctionsMessage fn_name). The quick-access-menu functions keep the menu open
 * when chosen.
 */
enum class CalmezoFunction {
    EXPOSURE_PRIORITY_QAM,
    GAMMA_QAM,
    ISO_QAM,
    LENS_PICKER_QAM,
    LIVE_ANALYTICS_QAM,
    REMOTE_CONTROL_QAM,
    SHUTTER_SPEED_QAM,
    WHITE_BALANCE_QAM,
    LUT_QAM,
    FOCUS_P2P_QAM,
    ZOOM_P2P_QAM
}
