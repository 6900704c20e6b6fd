/*
 * Holds a BluetoothGatt in an AtomicReference that stays empty until set.
 */
package o;

import android.bluetooth.BluetoothGatt;

import java.util.concurrent.atomic.AtomicReference;

public final class TargetTypeSet {
  public final AtomicReference<BluetoothGatt> gatt = new AtomicReference<>();

  TargetTypeSet() {
  }
}
