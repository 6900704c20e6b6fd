package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope

/**
 * Function commands reach RemoteFeature.functionCommands only when a caller runs the returned
 * suspend block in a scope.
 */
class RemoteConnection {

    // Publishes the command's function name and position as a pair to the remote feature's stream
    private fun forwardFunctionCommand(
        command: FunctionSingleCmdOuterClass.FunctionSingleCmd
    ): suspend CoroutineScope.() -> Unit = {
        RemoteFeature.functionCommands.emit(Pair(command.fnName, command.fnPosition))
    }
}
