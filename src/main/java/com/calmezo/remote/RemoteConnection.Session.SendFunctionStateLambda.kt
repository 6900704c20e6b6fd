// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import common.FunctionState
import o.OutgoingMessage as MessageWrapper
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Builds an FN_STATE command for the given function position and sends it through the session.
 */
internal class SendFunctionStateLambda(
    private val flags: FunctionState,
    private val fnPosition: String,
    private val target: RemoteConnection.Session,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

        /**
         * Runs the whole body in one pass: nothing in it suspends, so it always returns Unit and
         * never signals suspension to the caller.
         */
        public override fun invokeSuspend(result: Result<Any?>): Any? {
            // Rethrows any failure handed in on resumption; start always passes a success, so the
            // call then simply continues.
            result.getOrThrow()
            // The FunctionSingleCmd carries the type FN_STATE, the mapped state and the position
            // string unchanged.
            val command = FunctionSingleCmdOuterClass.FunctionSingleCmd.newBuilder()
                .setType(FunctionSingleCmdOuterClass.FunctionSingleCmd.CmdType.FN_STATE)
                .setFnState(
                    when (flags) {
                        // Each of the four named states maps to the protobuf value of the same
                        // name; for example, REJECT becomes FnState.REJECT.
                        FunctionState.NORMAL -> FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.NORMAL
                        FunctionState.REJECT -> FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.REJECT
                        FunctionState.ACTIVE -> FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACTIVE
                        FunctionState.ACCENTUATE -> FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.ACCENTUATE
                        // Any other state is sent as NORMAL
                        else -> FunctionSingleCmdOuterClass.FunctionSingleCmd.FnState.NORMAL
                    }
                )
                .setFnPosition(fnPosition)
                .build()
            // Wrapping the command in a FUNCTION_MESSAGE envelope tells the receiver which field
            // of the message to read.
            val message: CommunicationMessageOuterClass.CommunicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.FUNCTION_MESSAGE)
                .setFunctionSingleCmd(command)
                .build()
            // The send call passes the stored session as its first argument.
            RemoteConnection.Session.send(
                this.target,
                MessageWrapper(message)
            )
            return Unit
        }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the three captured values into a fresh instance bound to the new completion, so
        // each run has its own state; the scope argument is not used.
        return SendFunctionStateLambda(flags, fnPosition, target, completion as Continuation<Any?>)
    }

    private fun start(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Builds a fresh instance and runs its body at once, so the message is sent before invoke
        // returns.
        return (create(scope, completion) as SendFunctionStateLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // This Function2 entry point takes the scope and continuation and hands them to start.
        return start(p1, p2)
    }
}
