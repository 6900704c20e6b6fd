/*
 * Turns a boolean into a CELL_DATA frame.io command, nests it in a CommunicationMessage envelope,
 * wraps that in MessageWrapper and hands it to RemoteConnection.Session.send. invoke builds a
 * fresh instance through create and runs the body straight away.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass.FrameIoSingleCmd
import o.OutgoingMessage as MessageWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body that sends the cell data flag as a single frame.io command.
// SuspendLambda is internal to the Kotlin runtime, hence the file-level suppression.
internal class FrameIoCellDataSender(
        private val enabled: Boolean,
        private val session: RemoteConnection.Session,
        completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resume. The body never suspends, so in practice only
        // the Unit from invoke reaches here.
        result.getOrThrow()

        val cmdItem = FrameIoSingleCmd.newBuilder()
                .setType(FrameIoSingleCmd.CmdType.CELL_DATA)
                .setBoolValue(this.enabled)
                .build()

        val messageItem = CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
                .setFrameIoSingleCmd(cmdItem)
                .build()

        val fles= MessageWrapper(messageItem)
        RemoteConnection.Session.send(this.session, fles)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Copies the captured flag and session into a new instance tied to the new completion, so
        // each call runs on its own state.
        return FrameIoCellDataSender(enabled, session, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Calls invokeSuspend directly, without dispatching, so the message is sent on the
        // caller's thread before invoke returns.
        return (create(scope, completion) as FrameIoCellDataSender).invokeSuspend(Result.success(Unit))
    }
}
