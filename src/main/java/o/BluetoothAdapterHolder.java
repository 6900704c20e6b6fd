/*
 * Holds one BluetoothAdapter, fixed at construction, in a public final field.
 */
package o;

import android.bluetooth.BluetoothAdapter;

public final class BluetoothAdapterHolder {
    public final BluetoothAdapter adapter;

    public BluetoothAdapterHolder(BluetoothAdapter bluetoothAdapter) {
        this.adapter = bluetoothAdapter;
    }
}
