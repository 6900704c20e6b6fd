/*
 * Drives a Bluetooth gimbal through a vendor device SDK as a state machine over integer states
 * kept by BaseScanner. The intended call order is connect, then scan, then connectDevice. connect
 * initializes the SDK and reaches state 2. scan registers a callback and starts a BLE scan in
 * state 3; the callback records each new device in devicesById and reports the growing list to the
 * listener. connectDevice resolves the chosen entry through that same map, removes matching system
 * bonds, wraps the device by model name and starts the SDK connection, whose state callback moves
 * to 5 or back to 2. While the state is 6, every public method except disconnect throws.
 */
package o

import app.ReflectionCache
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.gimbal.GimbalException
import com.zhiyun.sdk.DeviceManager
import com.zhiyun.sdk.ZYDeviceSDK
import com.zhiyun.sdk.device.Device
import java.lang.reflect.Method

/**
 * Connects to Zhiyun gimbals through the Zhiyun device SDK.
 */
class ZhiyunGimbalConnector(context: Context, stream: ConnectorListener) : BaseScanner(context, stream) {
    /**
     * Written only by the scan callback and keyed by SDK identifier. Because scan clears it,
     * connectDevice can only reach devices reported since the latest scan started.
     */
    private val devicesById = HashMap<String, Device>()
    /**
     * Set by connectDevice and used by disconnect. It stays set even when the model turns out to
     * be unsupported.
     */
    private var currentDevice: Device? = null

    public override fun connect() {
        // State 6: the connector has been released.
        if (currentState() == 6) {
            throw GimbalException("Connector has been released.")
        }
        // A second connect while in state 1 returns without re-initializing the SDK.
        if (currentState() == 1) {
            return
        }
        setState(1)
        try {
            ZYDeviceSDK.init(appContext(), "", "", "")
            // State 2 is the precondition that scan and connectDevice check.
            setState(2)
        } catch (e: PackageManager.NameNotFoundException) {
            // Both caught SDK failures become IllegalArgumentException, with a message built by
            // decodeString.
            val intern = decodeString(-TextUtils.indexOf("", '0', 0, 0), charArrayOf()).intern()
            throw IllegalArgumentException(intern)
        } catch (e2: NullPointerException) {
            val intern2 = decodeString(ExpandableListView.getPackedPositionType(0L) + 1, charArrayOf()).intern()
            throw IllegalArgumentException(intern2)
        }
    }

    @Throws(GimbalException::class)
    public override fun scan() {
        // In state 3 the call is a no-op, so an ongoing scan is not restarted and its list is
        // kept.
        if (currentState() == 6) {
            throw GimbalException("Connector has been released.")
        } else if (currentState() == 3) {
        } else {
            if (currentState() != 2) {
                throw GimbalException("Connector not ready.")
            }
            setState(3)
            // The list is local to this scan and captured by the callback. Clearing devicesById at
            // the same time keeps the map and the list in step.
            val list = ArrayList<BaseScanner.DiscoveredDevice>()
            devicesById.clear()
            // The callback is registered before scanning starts, so every result the SDK reports
            // for this scan passes through addIfNew.
            DeviceManager.getInstance().setScanCallback { device -> addIfNew(list, device) }
            DeviceManager.getInstance().scan(DeviceManager.DeviceType.BLE)
        }
    }

    // Adds a scanned device to the results once, skipping devices without a usable model name.
    private fun addIfNew(list: ArrayList<BaseScanner.DiscoveredDevice>, device: Device) {
        val modelName = device.getModelName()
        if (modelName.isNullOrBlank()) {
            return
        }
        if (device.getModelName().contains("", true)) {
            return
        }
        // The SDK can report one device many times; the first report wins and later ones are
        // dropped.
        if (devicesById.containsKey(device.getIdentifier())) {
            return
        }
        devicesById[device.getIdentifier()] = device
        list.add(BaseScanner.DiscoveredDevice(device.getModelName(), device.getIdentifier()))
        // The listener receives the same accumulated list instance on every addition, not only the
        // new entry.
        listener().onSearchResultUpdated(list)
    }

    public override fun stopScan() {
        if (currentState() == 6) {
            throw GimbalException("Connector has been released.")
        }
        // Outside state 3 there is no scan to cancel. Returning to 2 lets scan run again.
        if (currentState() != 3) {
            return
        }
        DeviceManager.getInstance().cancelScan()
        setState(2)
    }

    @Throws(GimbalException::class)
    public override fun connectDevice(discoveredDevice: BaseScanner.DiscoveredDevice) {
        if (currentState() == 6) {
            throw GimbalException("Connector has been released.")
        }
        // State 4 means a device connection is already underway, so repeated calls are ignored.
        if (currentState() == 4) {
            return
        }
        if (currentState() != 2 && currentState() != 3) {
            throw GimbalException("Connector not ready.")
        }
        discoveredDevice.name
        // Only the id is used for the lookup; the name read above has no effect.
        currentDevice = devicesById[discoveredDevice.id]
        if (currentDevice == null) {
            throw GimbalException("Device not found.")
        }
        // The match is case-sensitive, because ignoreCase is false in removeBondedDevices.
        removeBondedDevices("SMOOTH 5")
        val device2: Device? = currentDevice
        if (device2 != null) {
            // Only model names starting with SMOOTH, in any case, are accepted. Other models throw
            // with currentDevice already set and the state unchanged.
            if (device2.getModelName().startsWith("SMOOTH", true)) {
                setState(4)
                val gimbal: ZhiyunGimbal = if (device2.getModelName().contains("", true)) {
                    SmoothVariantGimbal(device2)
                } else if (device2.getModelName().contains("", true)) {
                    SmoothAltVariantGimbal(device2)
                } else if (device2.getModelName().contains("smooth 5", true)) {
                    Smooth5Gimbal(device2)
                } else {
                    SmoothGimbal(device2)
                }
                // The listener is attached before connect so that state changes raised by connect
                // reach handleDeviceState.
                device2.setStateListener { state -> handleDeviceState(gimbal, state) }
                DeviceManager.getInstance().cancelScan()
                device2.connect()
                return
            }
            throw GimbalException("Device not supported.")
        }
    }

    private fun handleDeviceState(gimbal: ZhiyunGimbal, state: Int) {
        // SDK state 0 returns to state 2, so a new scan or connect is allowed. SDK state 3 moves
        // to 5 and hands the wrapper to the listener. Any other value is ignored.
        if (state != 0) {
            if (state == 3) {
                setState(5)
                listener().onGimbalConnected(gimbal as Gimbal)
            }
        } else {
            setState(2)
            listener().onGimbalDisconnected()
        }
    }

    public override fun disconnect() {
        val device = currentDevice
        // With no device selected, only the scan is cancelled; both paths end by setting state 6.
        if (device == null) {
            DeviceManager.getInstance().cancelScan()
            setState(6)
            return
        }
        // If the SDK reports state 0 for this disconnect, handleDeviceState may later set the
        // state back to 2.
        device.disconnect()
        DeviceManager.getInstance().cancelScan()
        setState(6)
    }

    // Removes the system pairing of every bonded device whose name contains the given text.
    private fun removeBondedDevices(modelName: String) {
        // The string "bluetooth" is the value of Context.BLUETOOTH_SERVICE.
        val adapter = (appContext().getSystemService("bluetooth") as BluetoothManager).getAdapter()
        val bondedDevices: Set<BluetoothDevice> = adapter.getBondedDevices()
        if (bondedDevices.isEmpty()) {
            return
        }
        for (bluetoothDevice in bondedDevices) {
            // getName may return null. The contains call then throws, and the catch below logs it
            // and moves on to the next device.
            val name = bluetoothDevice.getName()
            try {
                if (name.contains(modelName, false)) {
                    // removeBond is looked up by name through reflection. Any failure is printed
                    // and does not stop the loop.
                    bluetoothDevice.javaClass.getMethod("removeBond").invoke(bluetoothDevice)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    companion object {
        /**
         * This key is passed unchanged to the resolved decode method, and xored with a second
         * constant for CipherState.prepare.
         */
        private const val STRING_KEY = -4742968965399755115L
        private val METHOD_NAME_BYTES = byteArrayOf()

        // Decodes an obfuscated string through reflectively resolved helpers.
        private fun decodeString(key: Int, encoded: CharArray): String {
            val state = CipherState()
            val chars = CipherState.prepare(STRING_KEY xor 0x671a81b121bbaecL, encoded, key)
            // The first four chars are a mixing prefix. Output starts at index 4 and is returned
            // from there.
            state.position = 4
            while (state.position < chars.size) {
                state.offset = state.position - 4
                val index = state.position
                // For any position of 4 or more, position % 4 reads only slots 0 to 3, which the
                // loop never writes, so decoded chars never feed later ones.
                val mixed = (chars[state.position].code xor chars[state.position % 4].code).toLong()
                val offset = state.offset.toLong()
                val decoded = try {
                    // ReflectionCache.methods holds Method objects under integer keys, so class
                    // resolution and lookup happen only on the first use of each key.
                    var decodeMethod = ReflectionCache.methods.get(1824009947)
                    if (decodeMethod == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = ReflectionCache.resolveClass(
                            12 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1),
                            Color.argb(0, 0, 0, 0).toChar(),
                            736 - Color.alpha(0)
                        ) as Class<*>
                        decodeMethod = decoderClass.getMethod(
                            decodeMethodName(0, 0, 0),
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods.put(1824009947, decodeMethod)
                    }
                    (decodeMethod as Method).invoke(null, mixed, offset, STRING_KEY) as Char
                } catch (e: Throwable) {
                    // Rethrowing the cause unwraps InvocationTargetException, so callers see the
                    // invoked method's own exception.
                    throw e.cause ?: e
                }
                chars[index] = decoded
                try {
                    var advanceMethod = ReflectionCache.methods.get(1140231318)
                    if (advanceMethod == null) {
                        advanceMethod = (ReflectionCache.resolveClass(
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 13,
                            ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 24416).toChar(),
                            (ViewConfiguration.getScrollDefaultDelay() shr 16) + 619
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionCache.methods.put(1140231318, advanceMethod)
                    }
                    (advanceMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            return String(chars, 4, chars.size - 4)
        }

        // Builds the name of the reflective decoding method from the seed values.
        private fun decodeMethodName(seed: Short, offsetSeed: Int, lengthSeed: Byte): String {
            // decodeString passes all-zero seeds, which give a length of 1. The first byte is then
            // written and returned at once, without reading METHOD_NAME_BYTES.
            val length = 1 - lengthSeed * 4
            var index = 3 - offsetSeed * 4
            val source = METHOD_NAME_BYTES
            var current = 122 - seed * 4
            val result = ByteArray(length)
            val last = length - 1
            var position = 0
            while (true) {
                result[position] = current.toByte()
                if (position == last) {
                    // Masking with 0xff maps each byte to a char in the range 0 to 255 instead of
                    // sign-extending it.
                    return String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                }
                position++
                index++
                current += source[index]
            }
        }
    }
}
