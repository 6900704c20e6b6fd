package common

/** How a remote camera service is reached; advertised by name in its "con_type" attribute. */
enum class ConnectionType {
    WIRED,
    WIFI,
    WIFI_DIRECT,
    WIFI_AP,
    BLUETOOTH,
    UNKNOWN,
}
