package com.calmezo.remote.viewmodel

import android.app.Application
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import kotlinx.coroutines.CoroutineDispatcher
import shared.DataObserver
import javax.inject.Inject as Injectable
import androidx.lifecycle.MutableLiveData as LiveValue
import shared.NsdReceiver
import shared.RemoteDiscoverer
import shared.RemoteService
import shared.RemoteWifiDirectServiceHelper
import shared.ServiceListObserver
import shared.SignalingServer
import shared.WifiP2pReceiver

class SatelliteCameraListViewModel @Injectable constructor(private val app: Application, private val defaultDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher) : SatelliteCameraListModel() {
    internal val serviceListObserver: DataObserver<List<RemoteService>> = ServiceListObserver(this)

    private var cancelResetServices = false
    private var isRemoteDiscovererActive: Boolean = false
    var isWiFiEnabled = false
        set(value) {
            field = value
        }

    var isWifiDirect = false
        set(value) {
            field = value
        }

    private var selectedServices = mutableListOf<RemoteService>()
    private var delayTimerResetServices: Long = 4000
    var wifiP2PDeviceName: String = ""
        set(value) {
            field = value
        }

    var remoteWifiDirectServiceHelper: RemoteWifiDirectServiceHelper? = null
        private set
    private var services = mutableListOf<RemoteService>()

    private var discoveringServicesRunning: Boolean = false
    internal var numTriesStartingServices = 0
    private val isWifiDirectSupported = isWifiDirectSupported(app)

    internal val MAX_TRIES_TO_START_SERVICE = 3
    private val updateServiceHandler = Handler()

    private var wifiP2PReceiver: WifiP2pReceiver? = null
    private var remoteDiscoverer: RemoteDiscoverer? = null
    private var autoConnectToRemoteServiceLD = LiveValue<RemoteService>()
    private var autoConnectToRemoteServiceName = ""
    private var channel: WifiP2pManager.Channel? = null

    private var manager: WifiP2pManager? = null
    private var isUsingSignalingServer: Boolean = false
    private var roomName = ""
    private var delayTimerResetSignalingServices: Long = 20000
    private var signalingServer: SignalingServer? = null
    private val updateSignalingServiceHandler = Handler()
    private var nsdReceiver: NsdReceiver? = null
    private var isEthernet: Boolean = false
    private var updateServiceRunnable: Runnable? = null

    companion object {
        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'
        private val byteTable = byteArrayOf()
        private val byteTableOffset: Int
        private var secondaryIndex = 0
        private var secondarySeed = 1
        internal var rollingIndex = 0
        internal var rollingSeed = 1
        private var secondaryCharTable: CharArray? = null
        private var charTableKey = 0
        private var charTableEnabled = false
        private var secondaryCharTableEnabled = false

        init {
            byteTableOffset = 200
            secondaryIndex = 0
            secondarySeed = 1
            rollingIndex = 0
            rollingSeed = 1
            initCharTables()
            secondaryCharTable = charArrayOf()
            charTableKey = -1367875105
            charTableEnabled = true
            secondaryCharTableEnabled = true
        }
    }

}
