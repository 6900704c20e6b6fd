package common

/** How a remote camera service is reached; advertised by name in its "con_type" attribute. */
enum class ConnectionType {
    WIRED,
    WIFI,
    WIFI_DIRECT,
    WIFI_AP,
    BLUETOOTH,
    UNKNOWN,
    ;

    /** Whether a service advertising this type can be connected to: the four network types that the camera list resolves. */
    fun isSupported(): Boolean = this == WIRED || this == WIFI || this == WIFI_DIRECT || this == WIFI_AP
}
