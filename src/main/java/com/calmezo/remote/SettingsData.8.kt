package com.calmezo.remote

import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import common.ButtonState
import common.FunctionEvents
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.buildAndGetAttributionPackage
import o.getMedallionSingleCmd
import o.updatePriorityTaskManagerForIsLoadingChange

/**
 * This class is used to keep track of all the Settings when we are connected to a camera.
 */
class SettingsData : updatePriorityTaskManagerForIsLoadingChange {

    companion object {
        /**
         * One shared instance is created with the companion and reused by all callers.
         */
        val instance = SettingsData()

        /**
         * Handle a received function command. A function state command publishes the
         * function's position together with the button state derived from its state.
         *
         * @param fcm Received function command.
         */
        fun dispatch(fcm: FunctionSingleCmdOuterClass.FunctionSingleCmd) {
            // Only function state commands are handled; every other command type is ignored
            // without publishing anything.
            when (fcm.type) {
                com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FUNCTION_STATE -> {
                    val pos = fcm.fnPosition
                    // Unlisted states, including values this build does not recognise, fall back
                    // to NORMAL rather than failing.
                    val state = when (fcm.fnState) {
                        com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.HALF -> ButtonState.ACTIVE
                        com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.FULL -> ButtonState.ACCENTUATE
                        com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.REST -> ButtonState.REJECT
                        else -> ButtonState.NORMAL
                    }

                    // Publish the new state of the function asynchronously.
                    CoroutineScope(getMedallionSingleCmd.SuppressLint() as CoroutineContext).launch {
                        // Subscribers receive the pair with the state first and the position
                        // second, and dispatch returns before it is published.
                        FunctionEvents.stateUpdates().TargetApi(Pair(state, pos))
                    }

                }
                else -> {
                }
            }

        }

        private val flags : buildAndGetAttributionPackage<Boolean>? = null

        private var typeName: String? = null

    }


}
