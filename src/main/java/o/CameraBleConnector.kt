/*
 * Drives a BLE camera connection through InstaCameraManager: initSdks initialises the camera and
 * media SDKs and registers for camera changes, startScan starts a BLE scan with this object as
 * listener, onBleDeviceFound stops the scan and connects to the device stored under the event's
 * address, and releaseCamera unregisters and closes the camera. connectState tracks that path. The
 * companion counters are shared by every instance and stepped modulo 128 on each call, so whether
 * a call throws depends on all earlier calls.
 */
package o

import android.app.Application
import android.content.Context
import com.arashivision.sdkcamera.InstaCameraSDK
import com.arashivision.sdkcamera.camera.InstaCameraManager
import com.arashivision.sdkcamera.camera.callback.ICameraChangedCallback
import com.arashivision.sdkcamera.camera.callback.IScanBleListener
import com.arashivision.sdkmedia.InstaMediaSDK
import com.clj.fastble.data.BleDevice

class CameraBleConnector(context: Context, callback: ConnectionCallback) : CameraBleBase(context, callback), IScanBleListener, ICameraChangedCallback {
    /**
     * Known devices keyed by address; a lookup that misses yields null.
     */
    private val devices: HashMap<String?, BleDevice?> = HashMap<String?, BleDevice?>()
    /**
     * Set only in onBleDeviceFound; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var connectedDevice: BleDevice
    override fun initSdks() {
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 55) % 128
        // The cast throws ClassCastException unless appContext is an Application.
        InstaCameraSDK.init(appContext as Application)
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 1) % 128
        InstaMediaSDK.init(appContext as Application)
        CameraBleConnector.Companion.index = (CameraBleConnector.Companion.state + 89) % 128
        InstaCameraManager.getInstance().registerCameraChangedCallback(this@CameraBleConnector)
        connectState = 2
        // From a fresh start (index 0, state 1): state becomes 55, then 1, index becomes 90, so
        // counter is 207, odd, and no exception is thrown.
        val counter = CameraBleConnector.Companion.index + 117
        CameraBleConnector.Companion.state = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
    }

    override fun startScan() {
        val counter = CameraBleConnector.Companion.index + 93
        CameraBleConnector.Companion.state = counter % 128
        InstaCameraManager.getInstance().setScanBleListener(this@CameraBleConnector)
        val manager = InstaCameraManager.getInstance()
        if (counter % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        manager.startBleScan(1000L)
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 39) % 128
    }

    override fun stopScan() {
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 63) % 128
        InstaCameraManager.getInstance().setScanBleListener(null)
        InstaCameraManager.getInstance().stopBleScan()
        val counter = CameraBleConnector.Companion.state + 47
        CameraBleConnector.Companion.index = counter % 128
        if (counter % 2 != 0) {
            throw NullPointerException()
        }
    }

    override fun onBleDeviceFound(event: CameraBleBase.Event) {
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 15) % 128
        val bleDevice = devices[event.address()]
        CameraBleConnector.Companion.state = (CameraBleConnector.Companion.index + 47) % 128
        // The !! throws NullPointerException when no device is stored for the event's address.
        connectedDevice = bleDevice!!
        connectState = 4
        // stopScan clears the listener and may itself throw on its counter parity before the
        // connect is attempted.
        stopScan()
        val manager = InstaCameraManager.getInstance()
        val counter = CameraBleConnector.Companion.index + 25
        CameraBleConnector.Companion.state = counter % 128
        if (counter % 2 == 0) {
            throw NullPointerException()
        }
        manager.connectBle(connectedDevice)
        val next = CameraBleConnector.Companion.state + 73
        CameraBleConnector.Companion.index = next % 128
        if (next % 2 != 0) {
            throw ArithmeticException("/ by zero")
        }
    }

    override fun releaseCamera() {
        InstaCameraManager.getInstance().unregisterCameraChangedCallback(this@CameraBleConnector)
        InstaCameraManager.getInstance().closeCamera()
        val counter = CameraBleConnector.Companion.index + 69
        CameraBleConnector.Companion.state = counter % 128
        // The counter's parity picks the final state: with index 0, counter is 69, odd, giving 6.
        if (counter % 2 == 0) {
            connectState = 100
        } else {
            connectState = 6
        }
        val next = CameraBleConnector.Companion.state + 11
        CameraBleConnector.Companion.index = next % 128
        if (next % 2 != 0) {
            throw NullPointerException()
        }
    }

    companion object {
        // Shared call counters; their parity decides whether a method throws.
        private var index = 0
        private var state = 1
    }
}
