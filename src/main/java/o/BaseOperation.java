/*
 * Abstract base for operations that carry a CallbackType and check a GATT characteristic against a
 * properties value.
 */
package o;

import android.bluetooth.BluetoothGattCharacteristic;

import com.polidea.rxandroidble2.internal.BleIllegalOperationException;

public abstract class BaseOperation {
  protected final CallbackType callbackType;

  BaseOperation(CallbackType callbackType) {
    this.callbackType = callbackType;
  }

  /**
   * Subclasses return the exception for a failed check rather than throwing it.
   */
  public abstract BleIllegalOperationException validate(BluetoothGattCharacteristic characteristic, int properties);
}
