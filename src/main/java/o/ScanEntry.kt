/*
 * Bundles a BluetoothDevice with its rssi, timestamp, record data and context.
 */
package o

import android.bluetooth.BluetoothDevice

class ScanEntry(
    val device: BluetoothDevice,
    internal val rssi: Int,
    internal val timestampNanos: Long,
    val millis: ScanRecordData,
    internal val eval: ScanContext
)
