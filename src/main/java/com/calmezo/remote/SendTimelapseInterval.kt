/*
 * Sends a time-lapse interval to the remote as one nested protobuf command. invoke makes a fresh
 * instance through create and runs its body at once. The body builds the message, wraps it in
 * MessageAdapter and passes it to RemoteConnection.Sender.send, with no suspension points, so one
 * pass completes it and it returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import o.OutgoingMessage as MessageAdapter

/**
 * Coroutine body that sends the time-lapse interval to the remote
 * as a single frame-rate panel command.
 */
internal class SendTimelapseInterval(
    private val interval: Float,
    private val sender: RemoteConnection.Sender,
    completion: Continuation<Any?>?
) :
    SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val message: CommunicationMessageOuterClass.CommunicationMessage
        // getOrThrow rethrows a failure handed in on start, so in that case nothing is built or
        // sent.
        result.getOrThrow()
        // The builders nest from the inside out: the frame-rate command holding the interval, then
        // a panel command tagged FRAME_RATE, then the outer message whose type names the
        // panel-single-command payload.
        message =
            CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(
                    PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.FRAME_RATE)
                        .setFrameRateSingleCmd(
                            FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.newBuilder()
                                .setType(
                                    FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd.CmdType.TIMELAPSE_INTERVAL
                                )
                                .setTimeLapseInterval(this.interval)
                                .build()).build()
                )
                .build()

        val adapter = MessageAdapter(message)
        RemoteConnection.Sender.send(this.sender, adapter)
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope passed as value is ignored, and the captured interval and sender are copied
        // into a new instance bound to completion.
        return SendTimelapseInterval(interval, sender, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // The new instance's body runs synchronously, started with Result.success(Unit) as the
        // first resume would be.
        return (create(scope as Any, completion) as SendTimelapseInterval).invokeSuspend(Result.success(Unit))
    }
}
