/*
 * Relays each pushed gimbal button execution type to GimbalButtonModel.handleExecutionType for the
 * wrapped model, and a counter parity check picks one of two forwarding branches.
 */
package app

import dji.sdk.keyvalue.callback.IListenCallback
import dji.sdk.keyvalue.key.DJIKey
import dji.sdk.keyvalue.value.gimbal.GimbalButtonExecutionType

public class ModelButtonTypeCallback constructor(private val `value` : GimbalButtonModel) : IListenCallback {
    companion object {
        // Call counters; an even sum fails the call after forwarding.
        private var stateA : Int = 1

        private var stateB : Int = 0

    }

    override fun onPush(key: DJIKey<*>, oldValue: Any?, newValue: Any?) {
        val next = stateB + 121
        stateA = next % 128
        // With stateB at 0, next is 121, odd, so the else branch forwards without throwing.
        if (next % 2 == 0) {
            // These casts throw ClassCastException for a value of another type, while null passes.
            oldValue as GimbalButtonExecutionType?
            val type = newValue as GimbalButtonExecutionType?
            GimbalButtonModel.handleExecutionType(`value`, type)
            throw NullPointerException()
        } else {
            oldValue as GimbalButtonExecutionType?
            GimbalButtonModel.handleExecutionType(`value`, newValue as GimbalButtonExecutionType?)
        }
    }
}
