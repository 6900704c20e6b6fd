/*
 * Runs one protobuf send as a coroutine body. invoke makes a fresh copy through create and runs
 * invokeSuspend once with Unit. That call builds a record command and hands it to the session. The
 * flag and the session are the only state, and both are copied into each new instance.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass.RecordSingleCommand
import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage as MessageEnvelope

// Sends a single continuous-recording command carrying the start/stop flag to the remote side.
internal class SendContinuousRecordingCommand(
    private val shouldRecord: Boolean,
    private val connection: RemoteConnection.Session?,
    continuation: Continuation<Any>
) : SuspendLambda(2, continuation as Continuation<Any?>), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(obj: Any?): Any? {
        // A Result.Failure passed in is rethrown before any message is built, so nothing is sent
        // in that case.
        if (obj is Result.Failure) throw obj.exception
        // The outer type MESSAGE_RECORD_SINGLE_COMMAND matches the nested record command, whose
        // action is CONTINUOUS_RECORDING and whose bool value is shouldRecord itself; a null
        // session throws at the send.
        CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND)
            .setRecordSingleCommand(
                RecordSingleCommand.newBuilder()
                    .setAction(RecordSingleCommand.ActionType.CONTINUOUS_RECORDING)
                    .setBoolValue(shouldRecord)
                    .build()
            )
            .build().let { communicationMessage ->
                RemoteConnection.Session.sendMessage(connection!!, MessageEnvelope(communicationMessage))
            }
        // Returns Unit right after the send call, without suspending or waiting for any reply.
        return Unit
    }

    override fun create(
        value: Any?,
        continuation: Continuation<*>
    ): Continuation<Unit> {
        // The scope value is ignored; only the flag, session and continuation carry over.
        return SendContinuousRecordingCommand(shouldRecord, connection, continuation as Continuation<Any>)
    }

    override fun invoke(coroutineScope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(coroutineScope, continuation) as SendContinuousRecordingCommand).invokeSuspend(Unit)
    }
}
