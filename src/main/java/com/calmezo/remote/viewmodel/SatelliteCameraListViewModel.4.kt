package com.calmezo.remote.viewmodel

import android.app.Application
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioTrack
import android.net.nsd.NsdManager
import android.net.wifi.p2p.WifiP2pManager
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.lang.reflect.Method
import shared.DecodeState
import androidx.lifecycle.MutableLiveData as LiveValue
import shared.NsdStateCallback
import shared.NsdStateReceiver
import app.ReflectionCache
import shared.RemoteDiscoverer
import shared.RemoteService
import shared.RemoteWifiDirectServiceHelper
import shared.SignalingServer
import shared.WifiP2pCallback
import shared.WifiP2pReceiver

class SatelliteCameraListViewModel(private val app: Application) : SatelliteCameraListModel(app) {

    companion object {
        private var decodeTable: CharArray? = null
        private var decodeTableWidth: Char = '\u0000'
        private val nameKeyBytes = byteArrayOf()

        // Counters that drive the scrambled branch checks
        internal var branchIndex = 0
        internal var branchCounter = 0

        private var secondaryTable: CharArray? = null
        private var secondaryTableFlag = false

        /** Deciphers [length] characters of [input] by digraphs and stores the text in out[0]. */
        private fun decipher(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            val state = DecodeState()
            var table = decodeTable
            val tableCacheKey = 2068806636
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(value.code)
                        var method = ReflectionCache.methods.get(tableCacheKey)
                        if (method == null) {
                            val type = ReflectionCache.loadClass(
                                View.MeasureSpec.getSize(0) + 8,
                                1820 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                                (27109 - Color.blue(0)).toChar()
                            ) as Class<*>
                            val first: Byte = 0
                            val second: Byte = first
                            val name = arrayOfNulls<Any>(1)
                            decodeString(first.toInt(), second, second, name)
                            method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methods.put(tableCacheKey, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }

            val encodedWidth = decodeTableWidth
            val width = try {
                val args = arrayOf<Any?>(encodedWidth.code)
                var method = ReflectionCache.methods.get(tableCacheKey)
                if (method == null) {
                    val first = (ViewConfiguration.getTapTimeout() shr 16) + 8
                    val second = KeyEvent.getDeadChar(0, 0) + 1820
                    val minVolume = AudioTrack.getMinVolume()
                    val type = ReflectionCache.loadClass(
                        first,
                        second,
                        ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 27109).toChar()
                    ) as Class<*>
                    val firstKey: Byte = 0
                    val secondKey: Byte = firstKey
                    val name = arrayOfNulls<Any>(1)
                    decodeString(firstKey.toInt(), secondKey, secondKey, name)
                    method = type.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methods.put(tableCacheKey, method)
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        val column = try {
                            val args = arrayOf<Any?>(
                                state, state, width.code, state, state, width.code, state,
                                state, width.code, state, state, width.code, state
                            )
                            var method = ReflectionCache.methods.get(1968138718)
                            if (method == null) {
                                val first = 49 - ExpandableListView.getPackedPositionChild(0L)
                                val complexToFloat = TypedValue.complexToFloat(0)
                                method = (ReflectionCache.loadClass(
                                    first,
                                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 605,
                                    KeyEvent.getDeadChar(0, 0).toChar()
                                ) as Class<*>).getMethod(
                                    "", Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionCache.methods.put(1968138718, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (column == state.secondColumn) {
                            val row = try {
                                val args = arrayOf<Any?>(
                                    state, state, width.code, width.code, state, state,
                                    width.code, width.code, state, width.code, state
                                )
                                var method = ReflectionCache.methods.get(1731782401)
                                if (method == null) {
                                    val type = ReflectionCache.loadClass(
                                        21 - KeyEvent.normalizeMetaState(0),
                                        1573 - (ViewConfiguration.getTapTimeout() shr 16),
                                        Color.red(0).toChar()
                                    ) as Class<*>
                                    val keyLength = nameKeyBytes.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeString(0, keyLength, (keyLength - 4).toByte(), name)
                                    method = type.getMethod(
                                        name[0] as String, Any::class.java, Any::class.java,
                                        Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                                        Any::class.java, Any::class.java, Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType, Any::class.java,
                                        Int::class.javaPrimitiveType, Any::class.java
                                    )
                                    ReflectionCache.methods.put(1731782401, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![row]
                            result[state.position + 1] = table!![secondIndex]
                        } else if (state.firstRow == state.secondRow) {
                            state.firstColumn = (state.firstColumn + width.code - 1) % width.code
                            state.secondColumn = (state.secondColumn + width.code - 1) % width.code
                            val firstIndex = state.firstRow * width.code + state.firstColumn
                            val secondIndex = state.secondRow * width.code + state.secondColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        } else {
                            val firstIndex = state.firstRow * width.code + state.secondColumn
                            val secondIndex = state.secondRow * width.code + state.firstColumn
                            result[state.position] = table!![firstIndex]
                            result[state.position + 1] = table!![secondIndex]
                        }
                    }
                    state.position += 2
                }
            }
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            out[0] = String(result)
        }
    }

    private var autoConnectToRemoteServiceName = ""

    private val isWifiDirectSupported: Boolean = false

    private var manager: WifiP2pManager? = null
    private var channel: WifiP2pManager.Channel? = null
    private var remoteWifiDirectServiceHelper: RemoteWifiDirectServiceHelper? = null

    private var isWifiDirect = false

    private var nsdReceiver: NsdStateReceiver? = null

    private var isUsingSignalingServer = false
    private var signalingServer: SignalingServer? = null
    private var roomName = ""

    private var remoteDiscoverer: RemoteDiscoverer? = null
    private var wifiP2PReceiver: WifiP2pReceiver? = null
    private var isWiFiEnabled: Boolean = false
    private var discoveringServicesRunning: Boolean = false

    internal var cancelResetServices = false
    private var autoConnectToRemoteServiceLD = LiveValue<RemoteService>()

    /*
        Restarts the remote service discoverer.
     */
    internal fun startDiscover() {
        val i = 2 % 2
        stopDiscover()

        remoteDiscoverer = RemoteDiscoverer(app.applicationContext, RemoteDiscoverer.Listener { isWifiDirect = false })
        val i1 = branchIndex + 23
        branchCounter = i1 % 128
        val i2 = i1 % 2
    }

    /*
        Stops the running remote service discoverer.
     */
    internal fun stopDiscover() {
        val i = 2 % 2
        var counter = branchCounter
        val i1 = counter + 59
        branchIndex = i1 % 128
        val i2 = i1 % 2
        remoteDiscoverer?.let { discoverer ->
            counter += 107
            branchIndex = counter % 128
            val i3 = counter % 2
            RemoteDiscoverer.dispatch(arrayOf<Any>(discoverer), -494683053, 494683055, System.identityHashCode(discoverer))
        }
    }

    internal fun startServiceDiscovery() {
        val i = 2 % 2
        val i1 = branchIndex + 103
        branchCounter = i1 % 128
        if (i1 % 2 == 0) {
            throw NullPointerException()
        }
        // Discover WiFi Direct services
        remoteWifiDirectServiceHelper?.let { helper ->
            RemoteWifiDirectServiceHelper.dispatch(
                arrayOf<Any>(helper, object : WifiP2pManager.ActionListener {
                    override fun onSuccess() {}

                    override fun onFailure(reason: Int) {}
                }),
                1343586105,
                -1343586104,
                System.identityHashCode(helper)
            )
            val i2 = branchIndex + 77
            branchCounter = i2 % 128
            val i3 = i2 % 2
        }
    }

    private fun stopDiscoverPeers(manager: WifiP2pManager?, channel: WifiP2pManager.Channel?) {
        val i = 2 % 2
        val i1 = branchCounter + 65
        branchIndex = i1 % 128
        val i2 = i1 % 2
        if (manager != null) {
            manager.stopPeerDiscovery(channel, object : WifiP2pManager.ActionListener {
                override fun onSuccess() {}

                override fun onFailure(reason: Int) {}
            })
            val i3 = branchCounter + 23
            branchIndex = i3 % 128
            if (i3 % 2 != 0) {
                val i4 = 2 / 4
            }
        }
    }

    private fun stopDiscoverServices() {
        val i = 2 % 2
        val i1 = branchCounter + 39
        branchIndex = i1 % 128
        autoConnectToRemoteServiceLD.update(null as RemoteService?)
        autoConnectToRemoteServiceName = ""

        cancelTimerUpdateServices()
        stopDiscover()
        stopDiscoverPeers(manager, channel)
        closeRoom()
        if (i1 % 2 == 0) {
            val i2 = branchIndex + 123
            branchCounter = i2 % 128
            val i3 = i2 % 2
            return
        }
        throw NullPointerException()
    }

    private fun closeRoom() {
        val i = 2 % 2
        var index = branchIndex
        val i1 = index + 71
        branchCounter = i1 % 128
        val i2 = i1 % 2

        isUsingSignalingServer = false
        signalingServer?.let {
            index += 23
            branchCounter = index % 128
            val i3 = index % 2
            SignalingServer.dispatch(
                arrayOf<Any>(it),
                -464771020,
                464771022,
                System.identityHashCode(it)
            )
            val i4 = branchIndex + 29
            branchCounter = i4 % 128
            val i5 = i4 % 2
        }
        signalingServer = null

        this.roomName = ""
    }

    fun start(context: Context) {
        val i = 2 % 2
        cancelResetServices = false

        nsdReceiver = NsdStateReceiver(NsdStateCallback { startDiscover() })
        context.registerReceiver(nsdReceiver, IntentFilter(NsdManager.ACTION_NSD_STATE_CHANGED))

        if (isWifiDirectSupported) {
            val i1 = branchCounter + 105
            branchIndex = i1 % 128
            val i2 = i1 % 2
            manager = context.getSystemService("") as WifiP2pManager
            manager?.let { manager ->
                val i3 = branchIndex + 21
                branchCounter = i3 % 128
                val i4 = i3 % 2
                channel = manager.initialize(context, context.mainLooper, null)
                channel?.also { channel ->
                    wifiP2PReceiver = WifiP2pReceiver(WifiP2pCallback { startServiceDiscovery() })
                    IntentFilter().apply {
                        addAction(WifiP2pManager.WIFI_P2P_STATE_CHANGED_ACTION)
                        addAction(WifiP2pManager.WIFI_P2P_PEERS_CHANGED_ACTION)
                        addAction(WifiP2pManager.WIFI_P2P_CONNECTION_CHANGED_ACTION)
                        addAction(WifiP2pManager.WIFI_P2P_THIS_DEVICE_CHANGED_ACTION)
                    }.also { intentFilter ->
                        wifiP2PReceiver?.let {
                            context.registerReceiver(it, intentFilter)
                        }
                    }

                    val helper = RemoteWifiDirectServiceHelper(context, manager, channel)
                    remoteWifiDirectServiceHelper = helper
                    RemoteWifiDirectServiceHelper.dispatch(
                        arrayOf<Any>(
                            helper,
                            RemoteWifiDirectServiceHelper.Listener { isWifiDirect = true }
                        ),
                        508266783,
                        -508266775,
                        System.identityHashCode(helper)
                    )
                }
            }
        }

        discoveringServicesRunning = true
        val i1 = branchCounter + 47
        branchIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }


    fun stop(context: Context) {
        val i = 2 % 2
        stopDiscover()

        // Clear list of services
        list.clear()

        // Did we start?
        if (discoveringServicesRunning) {
            discoveringServicesRunning = false

            nsdReceiver?.also { broadcastReceiver ->
                val i1 = branchCounter + 29
                branchIndex = i1 % 128
                if (i1 % 2 != 0) {
                    context.unregisterReceiver(broadcastReceiver)
                    val i2 = 36 / 0
                } else {
                    context.unregisterReceiver(broadcastReceiver)
                }
            }
            nsdReceiver = null

            wifiP2PReceiver?.also { broadcastReceiver ->
                try {
                    context.unregisterReceiver(broadcastReceiver)
                    val i1 = branchIndex + 11
                    branchCounter = i1 % 128
                    val i2 = i1 % 2
                } catch (ex: IllegalArgumentException) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance()
                        .log("SatelliteCameraListVieWModel, unregister wifiP2PReceiver, isWifiEnabled $isWiFiEnabled")
                    FirebaseCrashlytics.getInstance().recordException(ex)
                }

                stopDiscoverPeers(manager, channel)
            }

            try {
                remoteWifiDirectServiceHelper?.also { service ->
                    val i1 = branchIndex + 73
                    branchCounter = i1 % 128
                    val i2 = i1 % 2
                    RemoteWifiDirectServiceHelper.dispatch(
                        arrayOf<Any>(service),
                        469130391,
                        -469130384,
                        System.identityHashCode(service)
                    )
                    if (i2 == 0) {
                        val i3 = 62 / 0
                    }
                }
            } catch (ex: IllegalArgumentException) {
                ex.printStackTrace()
                FirebaseCrashlytics.getInstance()
                    .log("Problem registering receiver, isWifiEnabled $isWiFiEnabled, isWifiDirectSupported $isWifiDirectSupported, isWifiDirect $isWifiDirect")
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        cancelTimerUpdateServices()
    }
}
