/*
 * Relays each pushed button-execution value to DjiGimbal.onButtonExecutionEvent; a null value
 * passes the cast unchanged, while any other type throws ClassCastException.
 */
package gimbal

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

class FactoryButtonListener(
    private val listener: DjiGimbal,
) : IListenCallback {
    override fun onPush(key: DJIKey<*>?, oldValue: Any?, newValue: Any?) {
        DjiGimbal.onButtonExecutionEvent(listener, newValue as GimbalButtonExecutionType?)
    }
}
