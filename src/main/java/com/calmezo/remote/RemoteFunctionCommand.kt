package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope

// Publishes the command's function name and position to the remote feature.
internal fun forwardFunctionCommand(cmd: FunctionSingleCmdOuterClass.FunctionSingleCmd): suspend CoroutineScope.() -> Unit = {
    RemoteFeature.remoteFunctionCalls.emit(Pair(cmd.fnName, cmd.fnPosition))
}
