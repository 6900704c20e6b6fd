/*
 * Keeps the on-screen list of remote camera services that are found by network service discovery
 * (NSD) and by Wi-Fi Direct, and reacts to taps and dialog answers on that list. initialize runs
 * release if an NSD receiver is still registered, then runs a list update task on the main
 * dispatcher, clears the list and, if the Wi-Fi Direct requirements hold, calls start. start
 * registers the NSD and Wi-Fi P2P broadcast receivers, and their callbacks restart discovery.
 * loadRemoteList rebuilds the shared services and list state from each list it receives, and the
 * click and dialog handlers look entries up in that state. stop and release undo start, but stop
 * unregisters the receivers only after start has set discoveringServicesRunning, so the calls must
 * be paired in that order.
 */
package com.calmezo.remote.viewmodel

import android.app.Application
import android.net.wifi.p2p.WifiP2pManager
import android.os.Handler
import com.calmezo.layout.remote.model.SatelliteCameraListModel
import kotlinx.coroutines.CoroutineDispatcher
import androidx.lifecycle.Observer as DataObserver
import javax.inject.Inject as Injectable
import androidx.lifecycle.MutableLiveData as LiveValue
import android.content.BroadcastReceiver as NsdReceiver
import o.RemoteDiscoverer
import o.WorkManagerInitializer as RemoteWifiDirectServiceHelper
import shared.ServiceListObserver
import shared.SignalingServer
import shared.WifiP2pReceiver
import android.net.wifi.p2p.WifiP2pDevice
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.util.Comparator
import o.WorkManagerInitializer
import o.getPermissionsState
import o.RemoteCameraService
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import shared.DiscoveryEvents
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import android.media.AudioTrack
import android.net.nsd.NsdManager
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.DecodeState
import shared.NsdStateCallback
import shared.NsdStateReceiver
import app.ReflectionCache
import shared.WifiP2pCallback
import android.content.pm.PackageManager
import android.net.nsd.NsdServiceInfo
import android.net.wifi.WifiManager
import android.text.TextUtils
import java.net.InetAddress
import java.net.UnknownHostException
import java.nio.charset.StandardCharsets
import common.ConnectionType
import common.RemoteDialog
import common.ServiceResetNotifier
import common.ServiceVersionInfo
import common.wifiDirect
import android.annotation.SuppressLint
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.TRANSPORT_ETHERNET
import com.calmezo.remote.R
import common.RemoteConnectionManager
import common.RemoteConnectionManager.Status.CONNECTED
import common.RemoteConnectionManager.Status.ERROR
import common.RemoteServiceItem
import common.WarningType
import com.calmezo.activity.RemoteActivity
import com.calmezo.remote.RemoteData
import common.RemoteConnectionManager as RemoteServices
import com.calmezo.remote.RemoteData as RemoteSession
import common.SatelliteCamera
import kotlinx.coroutines.delay
import common.RemoteConnectionManager as RemoteConnections
import common.ServiceListRepository

/**
 * View model behind the satellite camera list. defaultDispatcher runs the coroutines for
 * initialize, clicks and closing, and mainDispatcher is used for the list update task and for
 * removing the observer.
 */
class SatelliteCameraListViewModel @Injectable constructor(private val app: Application, private val defaultDispatcher: CoroutineDispatcher, private val mainDispatcher: CoroutineDispatcher) : SatelliteCameraListModel() {
    /**
     * Wraps this view model in a ServiceListObserver; release detaches it from
     * ServiceListRepository.serviceList on the main dispatcher.
     */
    internal val serviceListObserver: DataObserver<List<RemoteCameraService>> = ServiceListObserver(this)

    /**
     * Gate for the periodic reset: start sets it to false and cancelTimerUpdateServices sets it to
     * true, and a posted reset runnable checks it only when it fires.
     */
    private var cancelResetServices = false
    private var isRemoteDiscovererActive: Boolean = false
    /**
     * Read only by the Crashlytics log messages in stop, so the value it holds shows up in failure
     * reports.
     */
    var isWiFiEnabled = false
        set(value) {
            field = value
        }

    /**
     * Set to true by the Wi-Fi Direct helper's listener in start and to false by the discoverer's
     * collector in startDiscover; getWarningType reads it to decide whether a WIFI_WD warning is
     * possible.
     */
    var isWifiDirect = false
        set(value) {
            field = value
        }

    /**
     * Services seen as CONNECTED in loadRemoteList, each added once because contains is checked
     * first; a confirmed DisconnectService dialog removes them.
     */
    private var selectedServices = mutableListOf<RemoteCameraService>()
    /**
     * Milliseconds between automatic resets; with 4000, a reset scheduled now runs again about
     * four seconds later unless it is cancelled.
     */
    private var delayTimerResetServices: Long = 4000
    var wifiP2PDeviceName: String = ""
        set(value) {
            field = value
        }

    /**
     * Created in start only when Wi-Fi Direct is supported and a P2P channel was obtained; while
     * it is null, every Wi-Fi Direct call goes through ?.let and is skipped.
     */
    var remoteWifiDirectServiceHelper: RemoteWifiDirectServiceHelper? = null
        private set
    /**
     * Latest full service list from loadRemoteList, kept so that taps can be matched by id and
     * disconnect dialogs by service name.
     */
    private var services = mutableListOf<RemoteCameraService>()

    /**
     * Set at the end of start and cleared by stop; stop unregisters receivers only while this is
     * true, which keeps unregister from running twice for one start.
     */
    private var discoveringServicesRunning: Boolean = false
    internal var numTriesStartingServices = 0
    /**
     * Evaluated once while the object is being built, so a failure inside isWifiDirectSupported is
     * thrown out of the constructor.
     */
    private val isWifiDirectSupported = isWifiDirectSupported(app)

    internal val MAX_TRIES_TO_START_SERVICE = 3
    /**
     * A Handler made with no arguments binds to the Looper of the thread that builds the view
     * model, so the reset runnable runs on that thread, and that thread must have a Looper.
     */
    private val updateServiceHandler = Handler()

    private var wifiP2PReceiver: WifiP2pReceiver? = null
    private var remoteDiscoverer: RemoteDiscoverer? = null
    /**
     * LiveData for the service to auto-connect to; it is set to null by postValue when discovery
     * stops or a Wi-Fi Direct connection fails.
     */
    internal var autoConnectToRemoteServiceLD = LiveValue<RemoteCameraService>()
    /**
     * ### SatelliteCameraListViewModel class ###
     * Lists the discovered Satellite camera services and manages their connections.
     */
    internal var autoConnectToRemoteServiceName = ""
    /**
     * P2P channel from WifiP2pManager.initialize in start, passed to stopPeerDiscovery when peers
     * are stopped.
     */
    private var channel: WifiP2pManager.Channel? = null

    //WiFi Direct
    private var manager: WifiP2pManager? = null
    private var isUsingSignalingServer: Boolean = false
    private var roomName = ""
    private var delayTimerResetSignalingServices: Long = 20000
    /**
     * Closed through SignalingServer.dispatch and set back to null by closeRoom.
     */
    private var signalingServer: SignalingServer? = null
    private val updateSignalingServiceHandler = Handler()
    /**
     * Registered in start and unregistered in stop; initialize checks it so that a second start
     * does not register another receiver on top of a live one.
     */
    private var nsdReceiver: NsdReceiver? = null
    /**
     * Read by getConnectionTypeId: a service that advertises WIRED is reported as WIRED only while
     * this is true.
     */
    private var isEthernet: Boolean = false
    /**
     * Kept so startTimerUpdateServices can remove the previously posted runnable, leaving at most
     * one reset pending on the handler.
     */
    private var updateServiceRunnable: Runnable? = null

    /**
     * Shared tables, keys and counters used by the string helpers below and by the branch counters
     * that every instance updates.
     */
    companion object {
        private var charTable: CharArray? = null
        private var charKey: Char = '\u0000'
        @JvmField
        val encodedBytes = byteArrayOf()
        private val byteTableOffset: Int
        private var secondaryIndex = 0
        private var secondarySeed = 1
        internal var rollingIndex = 0
        internal var rollingSeed = 1
        private var secondaryCharTable: CharArray? = null
        private var charTableKey = 0
        private var charTableEnabled = false
        private var secondaryCharTableEnabled = false

        /**
         * Runs once when the class loads and sets the fixed table state; initCharTables leaves
         * charTable empty.
         */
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

        /**
         * When non-null, decipher maps every entry through a reflected method before it uses the
         * table as a grid.
         */
        private var decodeTable: CharArray? = null
        /**
         * Raw grid width; decipher turns it into the real width through the same reflected method.
         */
        private var decodeTableWidth: Char = '\u0000'
        private val nameKeyBytes = byteArrayOf()

        // Counters that drive the scrambled branch checks
        internal var branchIndex = 0
        /**
         * Updated with % 128, so both stay in 0..127 as long as they start non-negative; for
         * example branchIndex 120 plus 23 gives 143, which stores 15.
         */
        internal var branchCounter = 0

        private var secondaryTable: CharArray? = null
        private var secondaryTableFlag = false

        /** The char tables of the hidden-string decoder stay empty. */
        private fun initCharTables() {
            charTable = charArrayOf()
        }

        /** The byte-keyed hidden-name decoder is not in this program: it decodes nothing and refuses the call. */
        private fun decodeString(offset: Int, length: Byte, key: Byte, out: Array<Any?>): Unit =
            throw UnsupportedOperationException("hidden string $offset+$length is not in this program")

        /** The char-table hidden-string decoder is not in this program: it decodes nothing and refuses the call. */
        private fun decodeChars(table: CharArray?, input: ByteArray, length: Int, key: IntArray?, out: Array<Any?>): Unit =
            throw UnsupportedOperationException("hidden string of $length chars is not in this program")

        /** Deciphers [length] characters of [input] by digraphs and stores the text in out[0]. */
        private fun decipher(key: Byte, input: CharArray, length: Int, out: Array<Any?>) {
            // Shared scratch state for one call: the current position, the two characters of the
            // pair, and their rows and columns, which are also passed to the reflected helpers.
            val state = DecodeState()
            var table = decodeTable
            val tableCacheKey = 2068806636
            // Builds a mapped copy and leaves the static table untouched; the mapped copy replaces
            // the local table only.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (index in 0 until size) {
                    val value = table[index]
                    val charValue = try {
                        val args = arrayOf<Any?>(value.code)
                        // Reflected methods are cached in ReflectionCache under an int key, so the
                        // class load and getMethod lookup happen only on the first call.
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
                        // Reflection wraps failures from the target method, so the cause is
                        // rethrown when there is one and callers see the original exception.
                        throw e.cause ?: e
                    }
                    mapped[index] = charValue
                }
                table = mapped
            }

            // Width of the character grid, used below to turn a (row, column) pair into the flat
            // index row * width + column.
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

            // Odd lengths leave one character without a partner; it is only shifted by key. For
            // length 5, pairedLength is 4 and result[4] = input[4] - key.
            val result = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                result[pairedLength] = (input[pairedLength].code - key).toChar()
            } else {
                pairedLength = length
            }
            // Characters are handled two at a time, so state.position moves 0, 2, 4 and so on, and
            // the loop stops before pairedLength.
            if (pairedLength > 1) {
                state.position = 0
                while (state.position < pairedLength) {
                    state.firstChar = input[state.position]
                    state.secondChar = input[state.position + 1]
                    // A pair of equal characters is not looked up in the grid; both characters are
                    // just shifted down by key.
                    if (state.firstChar == state.secondChar) {
                        result[state.position] = (state.firstChar.code - key).toChar()
                        result[state.position + 1] = (state.secondChar.code - key).toChar()
                    } else {
                        // The reflected helper receives the shared state and the width, and its
                        // result is compared with state.secondColumn to choose between the
                        // same-column, same-row and rectangle cases.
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
                        // Same-column case: a second reflected helper gives the flat index of the
                        // first character, and the second comes from state.secondRow and
                        // state.secondColumn.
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
            // Every output character, the odd tail included, is XORed with one fixed mask as the
            // last step.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            // The text is returned through out[0], the same single-slot output array convention
            // that decodeString and decodeChars use.
            out[0] = String(result)
        }
    
    }

    /**
     * Orders RemoteCameraService items by a Long key that RemoteCameraService.containsTypeVariable
     * reads from each item, with null keys sorted first.
     */
    class SatelliteCameraListComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int {
            // Both arguments must be RemoteCameraService instances, or the cast throws
            // ClassCastException.
            val device1 = o1 as RemoteCameraService
            val device2 = o2 as RemoteCameraService
            // Sort key of each device, read through the listener's dispatcher
            val address1 = RemoteCameraService.containsTypeVariable(
                arrayOf<Any?>(device1), 1105188403, -1105188400, System.identityHashCode(device1)
            ) as Long?
            val address2 = RemoteCameraService.containsTypeVariable(
                arrayOf<Any?>(device2), 1105188403, -1105188400, System.identityHashCode(device2)
            ) as Long?

            if (address1 == address2)
                // == on two Long? values compares by value, so equal keys give 0, and so do two
                // null keys.
                return 0

            // A null key sorts before any non-null key; the next check is the mirror case.
            if (address1 == null)
                return -1

            if (address2 == null)
                return 1

            // Two non-null keys compare in ascending numeric order.
            return address1.compareTo(address2)
        }
    }

    /**
     * Inner callback for the Wi-Fi Direct helper; each of its events restarts service discovery on
     * this view model.
     */
    inner class TypeReferenceIA : WorkManagerInitializer.getComponentType {

        override fun getArrayClass() {
            startServiceDiscovery()
        }

        /**
         * Logs the reported device before restarting discovery, so the peer that caused the
         * restart can be traced.
         */
        override fun api_(device: WifiP2pDevice) {
            getPermissionsState.logDevice(device, "")
            startServiceDiscovery()
        }
    }

    /**
     * ActionListener used when stopping peer discovery: success is ignored, and failures go to
     * Crashlytics as a readable reason.
     */
    class TypeReferenceSpecializedTypeReference : WifiP2pManager.ActionListener {

        override fun onSuccess() {
        }

        override fun onFailure(reasonCode: Int) {
            // The three known WifiP2pManager reason codes become labels; any other code, such as
            // 7, is logged as the number itself.
            val code = when (reasonCode) {
                WifiP2pManager.P2P_UNSUPPORTED -> {
                    "psp_unsupported"
                }
                WifiP2pManager.ERROR -> {
                    "error"
                }
                WifiP2pManager.BUSY -> {
                    "busy"
                }
                else -> {
                    reasonCode
                }
            }
            FirebaseCrashlytics.getInstance().log("stopPeerDiscovery onFailure reasonCode $code")
        }
    }


    /**
     * Runs on defaultDispatcher, and each step below waits for the one before it because it is all
     * one coroutine.
     */
    public override fun initialize() {
        viewModelScope.launch(defaultDispatcher) {
            // Release the NSD receiver first if one is registered
            if (nsdReceiver != null) {
                // release removes the list observer and calls stop, which unregisters the old
                // receivers before start registers new ones.
                release()
            }

            // The list update task runs on the main dispatcher, the same one release uses to
            // remove serviceListObserver.
            withContext(mainDispatcher) {
                ServiceListUpdateTask(this@SatelliteCameraListViewModel).invoke(this)
            }

            val idxWhenBranches = arrayOfNulls<Any>(0)
            DiscoveryEvents.dispatch(idxWhenBranches, -1383450231, 1383450231, System.currentTimeMillis().toInt())
            // Clears the displayed list so that entries from an earlier run do not stay visible
            // while discovery restarts.
            list.clear()

            // When Wi-Fi Direct is supported but switched off, start is skipped entirely, so no
            // NSD or P2P receivers are registered.
            if (checkWifiDirectRequirements()) {
                DiscoveryEvents.dispatch(arrayOfNulls<Any>(0), 1303547879, -1303547878,
                    System.currentTimeMillis().toInt()
                )
                start(app)
            }
        }
    }










    /*
        Restarts the remote service discoverer.
     */
    internal fun startDiscover() {
        val i = 2 % 2
        // Shuts down any previous discoverer first, so at most one RemoteDiscoverer stays active
        // after the replacement.
        stopDiscover()

        // The collector callback clears isWifiDirect, so services that arrive through this
        // discoverer are treated as not reached over Wi-Fi Direct.
        remoteDiscoverer = RemoteDiscoverer(app.applicationContext, ServiceListRepository.Collector { isWifiDirect = false })
        val i1 = branchIndex + 23
        branchCounter = i1 % 128
        val i2 = i1 % 2
    }

    /*
        Stops the running remote service discoverer.
     */
    internal fun stopDiscover() {
        // Shuts down the current discoverer if there is one; the reference is kept, and
        // startDiscover later replaces it.
        val i = 2 % 2
        var counter = branchCounter
        val i1 = counter + 59
        branchIndex = i1 % 128
        val i2 = i1 % 2
        remoteDiscoverer?.let { discoverer ->
            counter += 107
            branchIndex = counter % 128
            val i3 = counter % 2
            discoverer.shutdown()
        }
    }

    /**
     * Asks the Wi-Fi Direct helper to discover services; nothing happens when the helper was never
     * created in start.
     */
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
                    // Both outcomes are ignored; discovery is requested again by the periodic
                    // reset and by the P2P broadcast callback that start registers.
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

    /**
     * Stops Wi-Fi Direct peer discovery on the given channel; a null manager means Wi-Fi Direct
     * was never set up, so nothing is sent.
     */
    private fun stopDiscoverPeers(manager: WifiP2pManager?, channel: WifiP2pManager.Channel?) {
        val i = 2 % 2
        val i1 = branchCounter + 65
        branchIndex = i1 % 128
        val i2 = i1 % 2
        if (manager != null) {
            // The result of stopPeerDiscovery is ignored through an empty listener.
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

    /**
     * Tears down every discovery path before the app leaves for a remote session: the auto-connect
     * target, the reset timer, NSD discovery, P2P peers and the signaling room.
     */
    private fun stopDiscoverServices() {
        val i = 2 % 2
        val i1 = branchCounter + 39
        branchIndex = i1 % 128
        // postValue is used because this runs from a coroutine on defaultDispatcher, and postValue
        // can be called from any thread.
        autoConnectToRemoteServiceLD.postValue(null)
        autoConnectToRemoteServiceName = ""

        // Cancels the timer first so that a reset firing during teardown does not start discovery
        // again.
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

    /**
     * Leaves the signaling-server mode: clears the flag, closes the server if one exists, then
     * clears the server and the room name.
     */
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
        // Cleared even when no server existed, so a later call finds nothing to close.
        signalingServer = null

        this.roomName = ""
    }

    /**
     * Registers the broadcast receivers that drive discovery; every call should be matched by stop
     * with a context that can unregister them.
     */
    fun start(context: Context) {
        val i = 2 % 2
        // Re-arms the reset gate, so a reset runnable still pending from before the last stop will
        // run again when it fires.
        cancelResetServices = false

        // Each NSD state change broadcast restarts the NSD discoverer through startDiscover.
        nsdReceiver = NsdStateReceiver(NsdStateCallback { startDiscover() })
        context.registerReceiver(nsdReceiver, IntentFilter(NsdManager.ACTION_NSD_STATE_CHANGED))

        // Wi-Fi Direct setup runs only when the hardware check made at construction passed.
        if (isWifiDirectSupported) {
            val i1 = branchCounter + 105
            branchIndex = i1 % 128
            val i2 = i1 % 2
            manager = context.getSystemService("") as WifiP2pManager
            manager?.let { manager ->
                val i3 = branchIndex + 21
                branchCounter = i3 % 128
                val i4 = i3 % 2
                // The channel is bound to the main Looper, so channel callbacks run on the main
                // thread; with no channel, no P2P receiver or helper is created.
                channel = manager.initialize(context, context.mainLooper, null)
                channel?.also { channel ->
                    wifiP2PReceiver = WifiP2pReceiver(WifiP2pCallback { startServiceDiscovery() })
                    // P2P state, peer list, connection and this-device changes all reach the
                    // receiver.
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

                    // The helper is stored before it is used, so startServiceDiscovery and stop
                    // can reach it through the field.
                    val helper = RemoteWifiDirectServiceHelper(context, manager, channel)
                    remoteWifiDirectServiceHelper = helper
                    // The listener passed here marks the current connection path as Wi-Fi Direct
                    // by setting isWifiDirect.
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

        // Marks the receivers as registered, which stop checks before it unregisters them.
        discoveringServicesRunning = true
        val i1 = branchCounter + 47
        branchIndex = i1 % 128
        if (i1 % 2 != 0) {
            throw NullPointerException()
        }
    }


    /**
     * Reverses start; it is called from release with the application context, the same context
     * initialize used for start.
     */
    fun stop(context: Context) {
        val i = 2 % 2
        // The NSD discoverer is shut down whether or not start ran.
        stopDiscover()

        // Clear list of services
        list.clear()

        // Did we start?
        if (discoveringServicesRunning) {
            // Cleared before unregistering, so a second stop skips this block.
            discoveringServicesRunning = false

            // Unregisters the NSD receiver registered in start, then drops the reference.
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
            // Set to null so that initialize no longer sees a live receiver and does not call
            // release again.
            nsdReceiver = null

            // unregisterReceiver throws IllegalArgumentException for a receiver that is not
            // registered; that case is logged and does not end stop.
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

                // Peer discovery is stopped whenever a P2P receiver object exists, even if
                // unregistering it failed.
                stopDiscoverPeers(manager, channel)
            }

            // Tells the helper to shut down its Wi-Fi Direct work; an IllegalArgumentException
            // from that call is logged with the current Wi-Fi flags.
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

        // Runs even when start never ran, so no automatic reset continues after stop.
        cancelTimerUpdateServices()
    }



    // Restarts the update timer and the remote service discovery.
    fun resetUpdateServices(){
        ServiceResetNotifier.dispatch(arrayOf<Any?>(), 594288224, -594288202,
            System.currentTimeMillis().toInt())
        // Each reset schedules the next one, so resets repeat every delayTimerResetServices ms
        // until cancelResetServices is true.
        startTimerUpdateServices()
        // Samples the current Wi-Fi, hotspot and Ethernet state; its exceptions are caught and
        // logged inside.
        isAnyRemoteNetAvailable()
        // Both discovery paths restart on every reset: NSD first, then Wi-Fi Direct services.
        startDiscover()
        startServiceDiscovery()
    }
    /**
     * Replaces any pending reset with a new one, so calling this twice leaves a single pending
     * run.
     */
    internal fun startTimerUpdateServices() {
        updateServiceRunnable?.let {
            updateServiceHandler.removeCallbacks(it)
        }
        updateServiceRunnable = Runnable {
            // The gate is read when the runnable fires, not when it is posted, so cancelling after
            // posting still stops the reset.
            if (!cancelResetServices) {
                resetUpdateServices()
            }
        }
        // The !! holds because the field was assigned on the line just above.
        updateServiceHandler.postDelayed(updateServiceRunnable!!, delayTimerResetServices)
    }
    private fun cancelTimerUpdateServices() {
        // Only sets the gate; the posted runnable stays queued but does nothing when it fires,
        // unless start has re-armed the gate by then.
        cancelResetServices = true
    }

    /**
     * Check versionCode for check if is needs an update the App, and shows the update dialog when it does.
     * @return if app is needed an update for this RemoteService server.
     */
    private fun isNeededUpdateApp(remoteService: RemoteCameraService): Boolean {
        // Shows the update dialog as a side effect whenever an update is needed, so callers only
        // check the Boolean.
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
    private fun isNeededUpdateFP(remoteService: RemoteCameraService): Boolean {
        // Servers reporting a version below 911 need an app update; for example, 905 qualifies and
        // 911 does not.
        val remoteServiceDesiredVersion = 911
        var serverVersionValue: Int? = null
        // The structured version info is used first, and the version_code TXT attribute of the NSD
        // record is used only when that is null.
        val versionInfo = RemoteCameraService.containsTypeVariable(arrayOf<Any?>(remoteService), -499185532, 499185541,
            System.identityHashCode(remoteService)) as ServiceVersionInfo?
        if (versionInfo != null) {
            serverVersionValue = versionInfo.versionCode()
        }
        else {
                (RemoteCameraService.containsTypeVariable(arrayOf<Any?>(remoteService), -820422409, 820422409,
                    System.identityHashCode(remoteService)) as NsdServiceInfo).attributes["version_code"]?.let {
                    try {
                        // The attribute bytes are read as UTF-8 text and parsed; text such as
                        // "9a1" is logged, and the version stays null, so no update is asked.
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
        // Every condition must hold: a known version, the service flag read through
        // containsTypeVariable, below 911, and not -1. For example, 905 with the flag set returns
        // true.
        if (serverVersionValue != null
            && (RemoteCameraService.containsTypeVariable(arrayOf<Any?>(remoteService), -1662324624, 1662324642,
                System.identityHashCode(remoteService)) as Boolean)
            && serverVersionValue!! < remoteServiceDesiredVersion
            //A version value of -1 never asks for an update.
            && serverVersionValue != -1) {
            return true
        }
        return false
    }

    private fun checkWifiDirectRequirements(): Boolean {
        // Fails only when the device supports Wi-Fi Direct but it is currently disabled; devices
        // without Wi-Fi Direct always pass.
        if (isWifiDirectSupported && !wifiDirect.isWifiDirectEnabledValue(app)) return false
        return true
    }

    /**
     * Pairs using the Wi-Fi Direct address read from the service; ServiceConnectListener receives
     * the outcome for that service.
     */
    private fun pairWiFiDirectAndConnect(remoteService: RemoteCameraService) {
        pairWiFiDirectAndConnect(RemoteCameraService.containsTypeVariable(arrayOf<Any?>(remoteService), 270742354, -270742346,
            System.identityHashCode(remoteService)) as String,
            ServiceConnectListener(this, remoteService))
    }

    private fun pairWiFiDirectAndConnect(
        wifiP2pServiceAddress: String,
        listener: WifiP2pManager.ActionListener) {
        // An empty address fails at once with reason 0; a non-empty address with no helper does
        // nothing, and the listener is never called.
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

    /**
     * With no auto-connect target every service is rejected; otherwise the service name must match
     * exactly, with case counting.
     */
    internal fun isNeededAutoConnectWiFiDirect(serviceInfo: NsdServiceInfo): Boolean = if (autoConnectToRemoteServiceName.isEmpty()) false else
        serviceInfo.serviceName.equals(autoConnectToRemoteServiceName, false)

    /**
     * Checks that Wi-Fi Direct is available; the package manager is obtained by reflection with
     * names produced by decipher.
     */
    private fun isWifiDirectSupported(context: Context): Boolean {
        // The package manager is looked up through reflection.
        val packageManager: PackageManager
        try {
            val className = arrayOfNulls<Any>(1)
            decipher((ExpandableListView.getPackedPositionType(0L) + 4).toByte(), charArrayOf(),
                23 - TextUtils.getOffsetBefore("", 0), className)
            val packageManagerClass = Class.forName(className[0] as String)
            val methodName = arrayOfNulls<Any>(1)
            decipher((80 - TextUtils.indexOf("", '0')).toByte(), charArrayOf(),
                16 - TextUtils.indexOf("", '0'), methodName)
            // The reflected call is invoked on the given context, and its result is cast to
            // PackageManager.
            packageManager = packageManagerClass.getMethod(methodName[0] as String).invoke(context) as PackageManager
        } catch (e: Throwable) {
            // Reflection failures are unwrapped to their cause when there is one; because this
            // runs from a field initializer, the exception ends construction.
            val cause = e.cause
            if (cause != null) {
                throw cause
            }
            throw e
        }
        // Needs both the Wi-Fi Direct system feature and a WifiManager that reports P2P support;
        // each failing step is logged and returns false.
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_WIFI_DIRECT)) {
            var wifiManager: WifiManager?
            if (context.applicationContext.getSystemService(Context.WIFI_SERVICE).also { wifiManager = it as WifiManager? } == null) {
                FirebaseCrashlytics.getInstance()
                    .log("Cannot get Wi-Fi system service. Wi-Fi direct unsupported")
                return false
            }
            // The !! holds because the null case already returned above.
            if (wifiManager!!.isP2pSupported) {
                return true
            }

            // Reached when the feature exists but WifiManager reports no P2P support.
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

    /**
     * True only when the service advertises a wifi_ssid that is not "<unknown ssid>" and equals
     * the SSID of the local Wi-Fi connection.
     */
    internal fun areWeInTheSameWifi(nsdServiceInfo: NsdServiceInfo): Boolean {
        val connectInfo =
            (app.getSystemService(Context.WIFI_SERVICE) as WifiManager).connectionInfo
        // Stays false when the attribute is missing.
        var areWeInTheSameNetwork = false
        nsdServiceInfo.attributes["wifi_ssid"]?.let {
            val remoteSSID = String(it, StandardCharsets.UTF_8)
            if (remoteSSID != "<unknown ssid>" && connectInfo.ssid == remoteSSID)
                areWeInTheSameNetwork = true
        }
        return areWeInTheSameNetwork
    }

    /**
     * Builds a new NsdServiceInfo for the same service, marked for the Wi-Fi Direct path; the
     * input record is not modified.
     */
    internal fun duplicateServiceForWifiDirect(nsdServiceInfo: NsdServiceInfo): NsdServiceInfo {
        val nsdServiceInfoWifiDirect = NsdServiceInfo()
        nsdServiceInfoWifiDirect.serviceName = nsdServiceInfo.serviceName
        nsdServiceInfoWifiDirect.port = nsdServiceInfo.port
        nsdServiceInfoWifiDirect.serviceType = nsdServiceInfo.serviceType

        // Attribute values are decoded as UTF-8 text and set again, so binary values that are not
        // valid UTF-8 are changed by the copy.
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
            // If resolving the host throws SecurityException or UnknownHostException, the error is
            // logged and the copy is returned without a host.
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



    /* check if at least one remote connection type is available */
    private fun isAnyRemoteNetAvailable(): Boolean {

        // Each flag starts false and stays false if reading it fails, so an exception makes this
        // report fewer available networks, never more.
        var isWifi = false
        var isWifiAP = false
        var isEthernet = false
        var isHotSpot = false

        try {
            val connManager =
                app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager

            isWifi = wifiManager.isWifiEnabled

            // No active network, or no capabilities for it, leaves Ethernet false.
            connManager.getNetworkCapabilities(connManager.activeNetwork)?.let {
                if (it.hasTransport(TRANSPORT_ETHERNET)) {
                    isEthernet = true
                }
            }

            // The hotspot check uses a reflected isWifiApEnabled call; if it fails, only the
            // hotspot flag stays false and the Wi-Fi and Ethernet results are kept.
            try {
                val method: Method = wifiManager.javaClass.getMethod("isWifiApEnabled")
                isHotSpot = method.invoke(wifiManager) as Boolean
            } catch (ex: Exception) {
                FirebaseCrashlytics.getInstance()
                    .log("isAnyRemoteNetAvailable, exception getting network info isWifiEnabled $isWifi, isWifiAp $isHotSpot isEthernet $isEthernet")
                ex.message?.let {
                    FirebaseCrashlytics.getInstance().log("$it")
                }
            }
        } catch (ex: Exception) {
            // A failure here, such as in getSystemService or the casts, skips every check after
            // the failing call.
            FirebaseCrashlytics.getInstance()
                .log("isAnyRemoteNetAvailable, exception getting network info isWifiEnabled $isWifi, isWifiAp $isHotSpot isEthernet $isEthernet")
            ex.message?.let {
                FirebaseCrashlytics.getInstance().log("$it")
            }
        }

        // True if at least one path is usable; for example, Wi-Fi off with Ethernet active still
        // returns true.
        return isWifi || isWifiAP || isHotSpot || isEthernet
    }

    /**
     * Works out how this device can actually reach a service, starting from the connection type
     * the service advertises.
     */
    private fun getConnectionTypeId(service: NsdServiceInfo): ConnectionType {
        // A service counts as a Wi-Fi Direct peer when its w_p2p_id equals the name of a device
        // from getNetworkRemoteDevices; without the attribute it is not one.
        val isWifiDirect = service.attributes["w_p2p_id"]?.let { bytes ->
            val connName = String(bytes, StandardCharsets.UTF_8)
            val remoteDevices = RemoteConnectionManager.getNetworkRemoteDevices()
            remoteDevices.any { it.deviceName == connName }
        } ?: false

        // A missing con_type, or an unrecognised value, gives UNKNOWN, and loadRemoteList hides
        // services whose type is UNKNOWN.
        return service.attributes["con_type"]?.let { bytes ->

            when (String(bytes, StandardCharsets.UTF_8)) {
                // An advertised WIRED service is WIRED only while the isEthernet field is true,
                // then WIFI_DIRECT if it is a known peer, and otherwise WIFI.
                ConnectionType.WIRED.name -> {
                    when {
                        isEthernet -> ConnectionType.WIRED
                        isWifiDirect -> ConnectionType.WIFI_DIRECT
                        else -> ConnectionType.WIFI
                    }
                }
                ConnectionType.WIFI.name -> ConnectionType.WIFI
                ConnectionType.WIFI_AP.name -> ConnectionType.WIFI_AP
                // An advertised WIFI_DIRECT service that is not among the known peers is reported
                // as WIFI.
                ConnectionType.WIFI_DIRECT.name -> if (isWifiDirect) ConnectionType.WIFI_DIRECT else ConnectionType.WIFI
                else -> ConnectionType.UNKNOWN
            }
        } ?: ConnectionType.UNKNOWN
    }

    /**
     * Picks at most one warning for a service: same-network over Wi-Fi Direct first, then a Wi-Fi
     * band mismatch, and otherwise NONE.
     */
    @SuppressLint("MissingPermission")
    internal fun getWarningType(serviceInfo: NsdServiceInfo): WarningType {
        val wifiManager = app.getSystemService(Context.WIFI_SERVICE) as WifiManager
        val info = wifiManager.connectionInfo  // current local Wi-Fi info

        val isRemoteDevice = serviceInfo.attributes["w_p2p_id"]?.let { bytes ->
            val connName = String(bytes, StandardCharsets.UTF_8)
            val remoteDevices = RemoteConnectionManager.getNetworkRemoteDevices()
            remoteDevices.any { it.deviceName == connName }
        } ?: false

        // WIFI_WD needs all of these: the Wi-Fi Direct flag set, the service being a known peer,
        // and its SSID matching the local connection.
        if (isWifiDirect && isRemoteDevice) {
            serviceInfo.attributes["wifi_ssid"]?.let { bytes ->
                val connSsid = String(bytes, StandardCharsets.UTF_8)
                if (connSsid != "<unknown ssid>" && info.ssid == connSsid) {
                    return WarningType.WIFI_WD
                }
            }
        }

        // The band check applies only to services reached over plain Wi-Fi.
        if (getConnectionTypeId(serviceInfo) == ConnectionType.WIFI) {
            serviceInfo.attributes["w_f_mhz"]?.let { bytes ->
                try {
                    // A w_f_mhz value that is not a number is logged, and the method returns NONE.
                    val wifiDeviceFreq = String(bytes, StandardCharsets.UTF_8).toInt()
                    val wifiPhoneFreq = info.frequency
                    // A frequency of -1 on either side means unknown, so no band warning is given.
                    if (wifiDeviceFreq == -1 || wifiPhoneFreq == -1) {
                        return@let
                    }
                    // 3000 MHz separates the 2.4 GHz band from higher bands; a phone on 2437 with
                    // a device on 5180 returns WIFI_CHANNEL, and two devices on 2437 do not.
                    if ((wifiPhoneFreq <= 3000 && wifiDeviceFreq > 3000) ||
                        (wifiPhoneFreq > 3000 && wifiDeviceFreq < 3000)
                    ) {
                        return WarningType.WIFI_CHANNEL
                    }

                } catch (ex: NumberFormatException) {
                    ex.printStackTrace()
                    FirebaseCrashlytics.getInstance()
                        .log("Error parsing RemoteService wifi frequency value")
                }
            }
        }

        // Reached when no earlier rule returned a warning.
        return WarningType.NONE
    }

    private fun checkReconnection(remoteServicesList: List<RemoteCameraService>) {
        // Only entries that RemoteConnectionManager lists as connecting with status ERROR are
        // considered.
        val reconnectList = RemoteConnectionManager.listConnecting.filter { it.status == ERROR }

        reconnectList.forEach { del ->
            val possibleServices = mutableListOf<RemoteCameraService>()
            // Candidates have the same service name but a different port, which is how a restarted
            // server shows up in the new list.
            remoteServicesList.forEach { service ->
                if (service.serviceInfo.serviceName == del.serviceInfo.serviceName &&
                    service.serviceInfo.port != del.serviceInfo.port
                ) {
                    possibleServices.add(service)
                }
            }

            if (possibleServices.isNotEmpty()) {
                del.timeout
            }
        }
    }

    internal fun loadRemoteList(remoteList: List<RemoteCameraService>) {
        // Copies the incoming list, so later changes to the caller's list do not affect the
        // lookups.
        services = remoteList.toMutableList()
        list.clear()
        remoteList.forEach { item ->
            if (item.status == CONNECTED && !selectedServices.contains(item)) {
                selectedServices.add(item)
            }
            // The display name comes from the model attribute, or from the service name when that
            // attribute is missing.
            val deviceModel = getDeviceModel(item)
            // This overload maps the service's connection type to a string resource id for
            // display.
            val connectionTypeId = getConnectionTypeId(item.connectionType)
            // Services whose type is UNKNOWN are still kept in services but are not shown in the
            // list.
            if (item.connectionType != ConnectionType.UNKNOWN) {
                list.add(
                    RemoteServiceItem(
                        item.id,
                        item.serviceInfo.serviceName,
                        deviceModel,
                        connectionTypeId
                    )
                )
            }
        }

        // Notifies the connection manager after the list has been rebuilt completely, so listeners
        // never see half a list.
        RemoteConnectionManager.changeListView()
    }

    /**
     * Returns the UTF-8 model attribute, or the service name when the attribute is absent.
     */
    private fun getDeviceModel(serviceInfo: RemoteCameraService): String {
        return serviceInfo.serviceInfo.attributes["model"]?.let {
            String(it, StandardCharsets.UTF_8)
        } ?: serviceInfo.serviceInfo.serviceName
    }

    /**
     * Maps a connection type to its label resource; any type not listed, UNKNOWN included, uses
     * R.string.unknown.
     */
    private fun getConnectionTypeId(connectionType: ConnectionType): Int {
        return when (connectionType) {
            ConnectionType.BLUETOOTH -> R.string.bluetooth
            ConnectionType.WIFI -> R.string.wi_fi
            ConnectionType.WIFI_DIRECT -> R.string.wi_fi_direct
            ConnectionType.WIRED -> R.string.wired
            ConnectionType.WIFI_AP -> R.string.wifi_ap
            else -> R.string.unknown
        }
    }



    /**
     * Handles a tap on a list entry on defaultDispatcher; the action depends on the current status
     * of the matching service.
     */
    public override fun onSatelliteCameraClicked(context: Context, satelliteCamera: SatelliteCamera) {
        viewModelScope.launch(defaultDispatcher) {
            // A tap whose id is no longer in services, for example after a refresh, is ignored.
            val service = services.firstOrNull { it.id == satelliteCamera.id } ?: return@launch
            when (service.status) {
                RemoteServices.Status.DETECTED -> {
                    // An outdated server stops the flow here after isNeededUpdateApp has shown the
                    // update dialog.
                    if (isNeededUpdateApp(service)) {
                        return@launch
                    }
                    // A service found through Wi-Fi Direct service discovery has to be paired
                    // before a connection can be tried.
                    if (service.componentType == RemoteServices.ComponentType.P2P_SD) {
                        // Without a helper Wi-Fi Direct was never set up, so the tap is ignored.
                        val helper = remoteWifiDirectServiceHelper ?: return@launch
                        setDialog(RemoteDialog.ConnectingToPrireVexWiFiDialog())

                        pairWiFiDirectAndConnect(service)
                        // Give the Wi-Fi Direct pairing time before checking the remote.
                        delay(helper.delaySeconds * 1000L)

                        // The connection is checked only once, after the wait; for example, with
                        // delaySeconds 5 the check runs 5000 ms after pairing starts.
                        if (!RemoteData.isConnected()) {
                            autoConnectToRemoteServiceLD.postValue(null)
                            setDialog(RemoteDialog.ConnectionFailedDialog())
                        }
                    } else {
                        // Stops the connection manager and every discovery path, and releases this
                        // view model, before the remote screen opens for the chosen service id.
                        RemoteServices.stop()
                        stopDiscoverServices()
                        RemoteSession.clearConnections()
                        release()
                        RemoteActivity.start(context, service.id)
                    }
                }
                // A service that is already connected gets the automatic update request dialog
                // with its name.
                RemoteServices.Status.CONNECTED -> {
                    setDialog(RemoteDialog.RequestAutomaticUpdateDialog(service.serviceInfo.serviceName))
                }
                // A disconnected service is removed from the displayed list, but it stays in
                // services.
                RemoteServices.Status.DISCONNECTED -> {
                    list.remove(satelliteCamera)
                }
                else -> {
                }
            }
        }
    }


    /**
     * Clears the remote session, then releases the observer and the receivers, on
     * defaultDispatcher.
     */
    override fun onCloseClicked()
    {
        viewModelScope.launch(defaultDispatcher)
        {
            RemoteSession.clearConnections()
            release()
        }
    }

    /**
     * Handles a dialog answer, then always passes the answer on to the base class.
     */
    override fun onDialogResult(dialog: RemoteDialog, confirmClicked: Boolean, extra: Any?)
    {
        when(dialog)
        {
            is RemoteDialog.ResetServices ->
            {
                // Restarts discovery and the reset timer immediately and clears the auto-connect
                // target.
                resetUpdateServices()
                autoConnectToRemoteServiceName = ""
            }

            is RemoteDialog.Information -> {}
            is RemoteDialog.Warning -> {}
            is RemoteDialog.DisconnectService ->
            {
                // Only a confirmed disconnect acts; extra must be a String service name present in
                // services, or the cast or !! throws.
                if (confirmClicked)
                {
                    // the service whose name was passed along with the dialog
                    val service = services.find { it.serviceInfo.serviceName == extra as String }!!

                    // Marks the service disconnected locally, then tells RemoteData by name.
                    service.connectionState = RemoteConnections.ConnectionState.DISCONNECTED
                    RemoteData.onServiceDisconnected(service.name)

                    // if it was the active service, make the first connected service active
                    if (RemoteConnections.activeService == service)
                        // When the disconnected service was active, the first CONNECTED service
                        // becomes active; if there is none, the active service is not changed
                        // here.
                        RemoteConnections.services.find {

                            it.connectionState == RemoteConnections.ConnectionState.CONNECTED

                        }?.let { RemoteData.setActiveService(it.name) }

                    // remove the service from the selected services
                    if (selectedServices.contains(service))
                        // Removes the service from selectedServices, so a later CONNECTED status
                        // makes loadRemoteList add it again.
                        selectedServices.remove(service)
                }
            }
            else -> {}
        }
        // Reached for every dialog type, including those that need no local handling.
        super.onDialogResult(dialog, confirmClicked, extra)
    }

    // Detaches the service list observer on the main dispatcher, then stops.
    suspend fun release() {
        // Removing an observer from LiveData must happen on the main thread, hence the switch to
        // mainDispatcher.
        withContext(mainDispatcher) {
            ServiceListRepository.serviceList.removeObserver(serviceListObserver)
        }
        // Uses the application context, the same context start received in initialize, so the
        // receivers it registered can be unregistered.
        stop(app)
    }
}
