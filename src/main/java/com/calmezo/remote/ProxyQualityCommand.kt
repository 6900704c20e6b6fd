/*
 * Sends one proxy-quality command carrying a captured integer over a remote session, as a
 * coroutine body. invoke casts its arguments and hands them to execute, which uses create to build
 * a fresh instance with the same integer and session bound to the given completion. It then runs
 * invokeSuspend on that instance, which builds the command, wraps it in a communication message
 * and sends it without suspending.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope

import common.CoroutineLambda
import common.Outcome
import o.OutgoingMessage
import common.SuspendContinuation
import common.TwoArgFunction
import common.UnitValue

/** Coroutine body that sends a Frame.io proxy quality command over the remote connection. */
@Suppress("UNCHECKED_CAST")
internal class ProxyQualityCommand(
    private val intValue: Int,
    private val connection: RemoteConnection.Session,
    completion: SuspendContinuation<in ProxyQualityCommand>?,
) : CoroutineLambda(2, completion as SuspendContinuation<Any?>?), TwoArgFunction<Any?, Any?, Any?> {

    /**
     * Never suspends, so each run sends once and returns UnitValue directly.
     */
    override fun invokeSuspend(result: Any?): Any {
        // A failed resumption is rethrown before anything is sent.
        if (result is Outcome.Failure) {
            throw result.exception
        }

        // For example, an intValue of 2 yields a PROXY_QUALITY command whose int value is 2.
        val cmd = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.newBuilder()
            .setType(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.PROXY_QUALITY)
            .setIntValue(intValue)
            .build()

        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
            .setFrameIoSingleCmd(cmd)
            .build()

        // The session is passed explicitly to send rather than used as a receiver.
        RemoteConnection.Session.send(connection, OutgoingMessage(message))

        return UnitValue
    }

    /**
     * The value argument is ignored, so every created instance sends the same command.
     */
    override fun create(value: Any?, completion: SuspendContinuation<*>): SuspendContinuation<UnitValue> =
        ProxyQualityCommand(
            intValue,
            connection,
            completion as SuspendContinuation<in ProxyQualityCommand>,
        )

    /**
     * The scope is passed to create only as its ignored value.
     */
    private fun execute(scope: CoroutineScope, completion: SuspendContinuation<in UnitValue>): Any? =
        (create(scope, completion) as ProxyQualityCommand).invokeSuspend(UnitValue)

    /**
     * A p1 that is not a CoroutineScope makes the cast throw ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        execute(p1 as CoroutineScope, p2 as SuspendContinuation<in UnitValue>)
}
