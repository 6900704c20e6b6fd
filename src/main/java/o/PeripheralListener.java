/*
 * Listens for pushed key changes about a BLE peripheral's product type. On each push it hands the
 * stored peripheral, the stored dispatcher and the new product type to the dispatcher's static
 * dispatch method.
 */
package o;

import dji.sdk.keyvalue.callback.IListenCallback;
import dji.sdk.keyvalue.key.DJIKey;
import dji.sdk.keyvalue.value.ble.BLEPeripheral;
import dji.sdk.keyvalue.value.product.ProductType;

public final class PeripheralListener implements IListenCallback
{
    private static int index;
    private static int seed = 1;
    private BLEPeripheral peripheral;
    private Dispatcher dispatcher;

    public PeripheralListener(BLEPeripheral peripheral, Dispatcher dispatcher)
    {
        this.peripheral = peripheral;
        this.dispatcher = dispatcher;
    }

    @Override
    public final void onPush(DJIKey djiKey, Object oldState, Object newState)
    {
        int next = seed + 27;
        index = next % 128;
        // Both states are cast to ProductType, so a push carrying any other type fails with
        // ClassCastException.
        ProductType previous = (ProductType) oldState;
        if (next % 2 != 0)
        {
            int fault = 42 / 0;
        }
        index = (seed + 13) % 128;
        Dispatcher.dispatch(this.peripheral, this.dispatcher, ((ProductType) newState));
        index = (seed + 31) % 128;
    }
}
