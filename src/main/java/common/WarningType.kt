package common

/** What may keep a listed satellite camera from connecting well. */
enum class WarningType {
    NONE,
    /** This phone is on the Wi-Fi network of the camera phone's Wi-Fi Direct group. */
    WIFI_WD,
    /** The two phones are on different Wi-Fi bands. */
    WIFI_CHANNEL,
}
