/*
 * Holds one network connection's type flags and address strings as an immutable value, with a
 * custom text form.
 */
package network

/**
 * Every property defaults to false or an empty string, so callers set only what they know; equals,
 * hashCode and copy compare all eleven properties.
 */
data class ConnectionInfo(
    val isWifi: Boolean = false,
    val isWifiDirect: Boolean = false,
    val isWifiAp: Boolean = false,
    val isEthernet: Boolean = false,
    val address: String = "",
    val bssid: String = "",
    val ipAddress: String = "",
    val macAddress: String = "",
    val value: String = "",
    val gateway: String = "",
    val interfaceName: String = ""
) {
    // The labels in this text do not follow the property names.
    override fun toString(): String =
        "selectTracksForType(containsTypeVariable=$isWifi, isWifiDirect=$isWifiDirect, isWifiAp=$isWifiAp, " +
            "TargetApi=$isEthernet, getComponentType=$address, ForegroundServiceStartNotAllowedException=$bssid, " +
            "ServiceStartNotAllowedException=$ipAddress, toString=$macAddress, value=$value, " +
            "getArrayClass=$gateway, SuppressLint=$interfaceName)"
}
