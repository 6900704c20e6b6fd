/*
 * Wraps one anamorphic adapter value in a hardware panel command, nests that in a
 * panel-single-command communication message and hands it to a remote session. invoke calls create
 * to get a fresh instance with the same value, session and completion, then runs invokeSuspend
 * once to build and send the message.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

/** Sends the anamorphic adapter value to the hardware panel as a single command. */
internal class RemoteConnectionValueCommand(
    private val anamorphicAdapter: Float,
    private val target: RemoteConnection.Session,
    continuation: Continuation<in RemoteConnectionValueCommand>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), (CoroutineScope, Continuation<in Unit>) -> Any? {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // getOrThrow rethrows a failure passed in on resume, so nothing is built or sent in that
        // case.
        result.getOrThrow()

        val hardwarePanelSingleCmd =
            HardwarePanelSingleCmd.newBuilder()
                .setType(HardwarePanelSingleCmd.CmdType.ANAMORPHIC_ADAPTER)
                .setAnamorphicAdapter(anamorphicAdapter)
                .build()

        val panelSingleCommand =
            PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.HARDWARE)
                .setHardwareSingleCmd(hardwarePanelSingleCmd)
                .build()

        val communicationMessage =
            CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(panelSingleCommand)
                .build()

        val outgoingMessage = OutgoingMessage(communicationMessage)

        target.send(outgoingMessage)

        // Returning Unit rather than a suspension marker signals that the block finished in a
        // single step.
        return Unit
    }

    /**
     * The incoming value, the scope, is ignored; only the captured adapter value and session are
     * copied into the new instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RemoteConnectionValueCommand(
            anamorphicAdapter,
            target,
            completion as Continuation<in RemoteConnectionValueCommand>
        )
    }

    override fun invoke(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        return (create(scope, continuation) as RemoteConnectionValueCommand).invokeSuspend(Result.success(Unit))
    }
}
