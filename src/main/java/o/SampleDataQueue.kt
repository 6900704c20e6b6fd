/*
 * Implements CallBack2 by casting both arguments to BLE peripheral state and peripheral and
 * forwarding them with the held handler.
 */
package o

import dji.sdk.common.CallBack2
import dji.sdk.keyvalue.value.ble.BLEPeripheral
import dji.sdk.keyvalue.value.ble.BLEPeripheralState

class SampleDataQueue(private val value: BleStateHandler) : CallBack2 {
    override fun invoke(p1: kotlin.Any?, p2: kotlin.Any?) {
        BleStateHandler.value(value, p1 as BLEPeripheralState, p2 as BLEPeripheral)
    }
}
