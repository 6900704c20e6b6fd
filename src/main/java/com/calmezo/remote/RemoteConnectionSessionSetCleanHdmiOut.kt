// SuspendLambda and the session's send method are not public, so access checks are relaxed for this file
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2
import common.OutgoingMessage as MessageAdapter

// Coroutine body that sends the clean HDMI out setting as a hardware panel command
internal class RemoteConnectionSessionSetCleanHdmiOut(private val enabled: Boolean, private val connection: RemoteConnection.Session, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Builds the message innermost first (a hardware command carrying the flag, wrapped in a
     * hardware panel command, wrapped in a communication message typed as a panel single command)
     * and then sends it once.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure handed in when the coroutine resumes, before any work is done; the
        // first start passes a success of Unit.
        result.getOrThrow()
        val cmd = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder()
            .setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.CLEAN_HDMI_OUT_ENABLED)
            .setIsCleanHdmiOutEnabled(enabled)
            .build()
        // The panel is set to HARDWARE to match the hardware single command placed in the same
        // builder.
        val command = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE)
            .setHardwareSingleCmd(cmd)
            .build()
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(command)
            .build()
        // Wraps the built message in the adapter type that the session's send method takes.
        val baseMessageAdapter = MessageAdapter<CommunicationMessageOuterClass.CommunicationMessage>(message)
        connection.sendMessage(baseMessageAdapter)
        // Nothing here suspends, so Unit is returned directly and the body completes in one step.
        return Unit
    }

    /**
     * Makes a fresh instance with the same flag and session, bound to the new continuation; the
     * value argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        return RemoteConnectionSessionSetCleanHdmiOut(enabled, connection, completion as Continuation<Any?>)
    }

    /**
     * Runs the body through create and then invokeSuspend with success of Unit; the scope is
     * passed as create's unused value.
     */
    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = (create(p1, p2) as RemoteConnectionSessionSetCleanHdmiOut).invokeSuspend(Result.success(Unit))
}
