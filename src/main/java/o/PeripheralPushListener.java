/*
 * Forwards every pushed key value to the static PushDispatcher.dispatch, cast to ProductType,
 * together with the stored peripheral and dispatcher. The key and oldValue are ignored.
 */
package o;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.ble.BLEPeripheral;
import dji.sdk.keyvalue.value.product.ProductType;

public final class PeripheralPushListener implements IListenCallback {
    private BLEPeripheral peripheral;
    private PushDispatcher dispatcher;

    public PeripheralPushListener(BLEPeripheral peripheral, PushDispatcher dispatcher) {
        this.peripheral = peripheral;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPush(DJIKey key, Object oldValue, Object newValue) {
        PushDispatcher.dispatch(peripheral, dispatcher, (ProductType) newValue);
    }
}
