package com.calmezo.remote.viewmodel

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import android.text.TextUtils
import android.widget.ExpandableListView
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import common.ConnectionType
import common.RemoteDialog
import common.RemoteService
import common.RemoteWifiDirectServiceHelper
import common.ServiceResetNotifier
import common.ServiceVersionInfo
import common.wifiDirect

class SatelliteCameraListViewModel() : SatelliteCameraListModel() {

    private lateinit var app: Application
    //WiFi Direct
    private var manager: WifiP2pManager? = null
    private var isWifiDirectSupported = false
    private var remoteWifiDirectServiceHelper: RemoteWifiDirectServiceHelper? = null
    private var autoConnectToRemoteServiceName: String = ""

    private var delayTimerResetServices: Long = 0
    private var updateServiceRunnable: Runnable? = null
    private lateinit var updateServiceHandler: Handler
    internal var cancelResetServices = false

    // Restarts the update timer and the remote service discovery.
    fun resetUpdateServices(){
        ServiceResetNotifier.dispatch(arrayOf<Any?>(), 594288224, -594288202,
            System.currentTimeMillis().toInt())
        startTimerUpdateServices()
        isAnyRemoteNetAvailable()
        startDiscover()
        startServiceDiscovery()
    }
    internal fun startTimerUpdateServices() {
        updateServiceRunnable?.let {
            updateServiceHandler.removeCallbacks(it)
        }
        updateServiceRunnable = Runnable {
            if (!cancelResetServices) {
                resetUpdateServices()
            }
        }
        updateServiceHandler.postDelayed(updateServiceRunnable!!, delayTimerResetServices)
    }
    private fun cancelTimerUpdateServices() {
        cancelResetServices = true
    }

    /**
     * Check versionCode for check if is needs an update the App, and shows the update dialog when it does.
     * @return if app is needed an update for this RemoteService server.
     */
    private fun isNeededUpdateApp(remoteService: RemoteService): Boolean {
        if (isNeededUpdateFP(remoteService)) {
            setDialog(RemoteDialog.UpdateApp())
            return true
        }
        return false
    }

    /**
     * Check versionCode for check if this RemoteService server is older than the lowest supported version.
     * @return if an update is needed for this RemoteService server.
     */
    private fun isNeededUpdateFP(remoteService: RemoteService): Boolean {
        val remoteServiceDesiredVersion = 911
        var serverVersionValue: Int? = null
        val versionInfo = RemoteService.dispatch(arrayOf<Any?>(remoteService), -499185532, 499185541,
            System.identityHashCode(remoteService)) as ServiceVersionInfo?
        if (versionInfo != null) {
            serverVersionValue = versionInfo.versionCode()
        }
        else {
                (RemoteService.dispatch(arrayOf<Any?>(remoteService), -820422409, 820422409,
                    System.identityHashCode(remoteService)) as NsdServiceInfo).attributes["version_code"]?.let {
                    try {
                        serverVersionValue = String(it,
                            StandardCharsets.UTF_8
                        ).toInt()
                    }
                    catch (e:  NumberFormatException){
                        e.printStackTrace()
                        FirebaseCrashlytics.getInstance().log("Error parsing RemoteService version value")
                    }
                }
            }
        if (serverVersionValue != null
            && (RemoteService.dispatch(arrayOf<Any?>(remoteService), -1662324624, 1662324642,
                System.identityHashCode(remoteService)) as Boolean)
            && serverVersionValue!! < remoteServiceDesiredVersion
            //A version value of -1 never asks for an update.
            && serverVersionValue != -1) {
            return true
        }
        return false
    }

    private fun checkWifiDirectRequirements(): Boolean {
        if (isWifiDirectSupported && !wifiDirect.isWifiDirectEnabledValue(app)) return false
        return true
    }

    private fun pairWiFiDirectAndConnect(remoteService: RemoteService) {
        pairWiFiDirectAndConnect(RemoteService.dispatch(arrayOf<Any?>(remoteService), 270742354, -270742346,
            System.identityHashCode(remoteService)) as String,
            PairActionListener(this, remoteService))
    }

    private fun pairWiFiDirectAndConnect(
        wifiP2pServiceAddress: String,
        listener: WifiP2pManager.ActionListener) {
        if(wifiP2pServiceAddress.isNotEmpty())
            remoteWifiDirectServiceHelper?.let {
                RemoteWifiDirectServiceHelper.dispatch(arrayOf<Any?>(it, wifiP2pServiceAddress, listener),
                    -1164932, 1164935, System.identityHashCode(it))
            }
        else
            listener.onFailure(0)
    }

    internal fun isAWiFiDirectHost(serviceInfo: NsdServiceInfo): Boolean = if (serviceInfo.host.toString().contains("", false))
        true else serviceInfo.host.toString().contains("", false)

    internal fun isNeededAutoConnectWiFiDirect(serviceInfo: NsdServiceInfo): Boolean = if (autoConnectToRemoteServiceName.isEmpty()) false else
        serviceInfo.serviceName.equals(autoConnectToRemoteServiceName, false)

    private fun isWifiDirectSupported(context: Context): Boolean {
        // The package manager is looked up through reflection.
        val packageManager: PackageManager
        try {
            val className = arrayOfNulls<Any>(1)
            decodeString((ExpandableListView.getPackedPositionType(0L) + 4).toByte(), charArrayOf(),
                23 - TextUtils.getOffsetBefore("", 0), className)
            val packageManagerClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decodeString((80 - TextUtils.indexOf("", '0')).toByte(), charArrayOf(),
                16 - TextUtils.indexOf("", '0'), methodName)
            packageManager = packageManagerClass.getMethod(methodName[0] as String).invoke(context) as PackageManager
        } catch (e: Throwable) {
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            var wifiManager: WifiManager?
            if (context.applicationContext.getSystemService(Context.WIFI_SERVICE).also { wifiManager = it as WifiManager? } == null) {
                FirebaseCrashlytics.getInstance()
                    .log("Cannot get Wi-Fi system service. Wi-Fi direct unsupported")
                return false
            }
            if (wifiManager!!.isP2pSupported) {
                return true
            }

            FirebaseCrashlytics.getInstance()
                .log("Wi-Fi Direct is not supported by the hardware or Wi-Fi is off.")
            return false
        }
        val crashlytics = FirebaseCrashlytics.getInstance()
        val message = arrayOfNulls<Any>(1)
        decodeChars(null, byteArrayOf(), TextUtils.getOffsetAfter("", 0) + 127, null, message)
        crashlytics.log((message[0] as String).intern())
        return false
    }

    internal fun areWeInTheSameWifi(nsdServiceInfo: NsdServiceInfo): Boolean {
        val connectInfo =
            (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        var areWeInTheSameNetwork = false
        nsdServiceInfo.attributes["wifi_ssid"]?.let {
            val remoteSSID = String(it, StandardCharsets.UTF_8)
            if (remoteSSID != "<unknown ssid>" && connectInfo.ssid == remoteSSID)
                areWeInTheSameNetwork = true
        }
        return areWeInTheSameNetwork
    }

    internal fun duplicateServiceForWifiDirect(nsdServiceInfo: NsdServiceInfo): NsdServiceInfo {
        val nsdServiceInfoWifiDirect = NsdServiceInfo()
        nsdServiceInfoWifiDirect.serviceName = nsdServiceInfo.serviceName
        nsdServiceInfoWifiDirect.port = nsdServiceInfo.port
        nsdServiceInfoWifiDirect.serviceType = nsdServiceInfo.serviceType

        for (attribute in nsdServiceInfo.attributes) {
            if (attribute.key != ""){
                val key = attribute.key
                val bytesValue = attribute.value
                nsdServiceInfoWifiDirect.setAttribute(key, String(bytesValue, StandardCharsets.UTF_8))
            } else {
                nsdServiceInfoWifiDirect.setAttribute(attribute.key, ConnectionType.WIFI_DIRECT.toString())
            }
        }
        nsdServiceInfo.attributes[""]?.let {
            val wifiDirectHostName = String(it, StandardCharsets.UTF_8)
            try {
                nsdServiceInfoWifiDirect.host = InetAddress.getByName(wifiDirectHostName)
            } catch (e: SecurityException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance()
                    .log("SecurityException getting Wifi-Direct Ip by name $e")
            } catch (e: UnknownHostException) {
                e.printStackTrace()
                FirebaseCrashlytics.getInstance()
                    .log("UnknownHostException getting Wifi-Direct Ip by name $e")
            }
        }
        return nsdServiceInfoWifiDirect
    }
}
