/*
 * Wraps one BleDevice and hands out its stored connection result only while the device reports
 * CONNECTED. Static helpers delegate characteristic reads and writes to a given BleConnection.
 */
package o;

import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import java.util.Objects;
import java.util.UUID;

public class DeviceConnectionHolder {
    /**
     * Not assigned in this class. getConnection throws NullPointerException if it is still null
     * while the device is connected.
     */
    public AsyncResult<BleConnection> connection;
    public final ValueRelay<Boolean> connected = ValueRelay.create();
    public final BleDevice device;

    public DeviceConnectionHolder(BleDevice bleDevice) {
        new ConnectionSetup();
        this.device = bleDevice;
    }

    public final AsyncResult<BleConnection> getConnection() {
        if (this.device.getConnectionState() == BleConnection.State.CONNECTED) {
            return Objects.requireNonNull(this.connection);
        }
        // When the device is not connected, this returns an error result built from the device
        // address instead of throwing. The failure then reaches callers through the AsyncResult.
        return AsyncResult.error(BleDisconnectedException.SuppressLint(this.device.getAddress()));
    }

    public static WriteResult write(UUID uuid, byte[] bArr, BleConnection bleConnection) {
        return bleConnection.writeCharacteristic(uuid, bArr);
    }

    public static IV8Value characteristic(UUID uuid, BleConnection bleConnection) {
        return bleConnection.readCharacteristic(uuid);
    }

    /**
     * Returns the same object, only retyped as IV8Value.
     */
    public static IV8Value asValue(AsyncResult asyncResult) {
        return asyncResult;
    }
}
