/*
 * Forwards each pushed gimbal button execution type to GimbalButtonMonitor.onExecutionTypeChanged
 * for the wrapped monitor, then may throw based on counter parity.
 */
package app

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

public class MonitorButtonTypeCallback constructor(private val `value` : GimbalButtonMonitor) : IListenCallback {
    companion object {
        // Call counters; an even sum on the last step fails the call.
        private var stateA : Int = 0

        private var stateB : Int = 1

    }

    override fun onPush(key: DJIKey<*>, oldValue: Any?, newValue: Any?) {
        val first = stateB + 25
        stateA = first % 128
        oldValue as GimbalButtonExecutionType?
        val type = newValue as GimbalButtonExecutionType?
        stateB = (stateA + 111) % 128
        GimbalButtonMonitor.onExecutionTypeChanged(`value`, type)
        val last = stateA + 71
        stateB = last % 128
        // On the first push, first is 26, stateB becomes 9 and last is 97, which is odd, so
        // nothing is thrown. Last always has the same parity as stateB at entry, because they
        // differ by 96 minus a multiple of 128.
        if (last % 2 == 0) {
            throw NullPointerException()
        }
    }
}
