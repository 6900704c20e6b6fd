package common

import android.content.Context
import android.net.wifi.WifiManager

/** Wi-Fi Direct needs Wi-Fi: it is usable while Wi-Fi is on. */
object wifiDirect {
    fun isWifiDirectEnabledValue(context: Context): Boolean =
        (context.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?)?.isWifiEnabled == true
}
