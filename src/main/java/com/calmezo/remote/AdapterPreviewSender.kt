/*
 * Tells a remote hardware panel whether the 35mm adapter preview-only mode is on, as a
 * two-argument suspending lambda over a CoroutineScope. Calls to invoke go through execute, which
 * creates a fresh instance bound to the caller's continuation and runs invokeSuspend. That method
 * builds the command, wraps it, and sends it over the captured session without ever suspending.
 * The suppressions allow use of the internal coroutine base class and the unchecked continuation
 * casts.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import o.OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine body that tells the remote hardware panel whether the 35mm adapter
 * preview-only mode is enabled.
 */
internal class AdapterPreviewSender(
    private val enabled: Boolean,
    private val adapter: RemoteConnection.Session,
    completion: Continuation<in AdapterPreviewSender>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed resume result is rethrown before any message is built or sent.
        result.exceptionOrNull()?.let { throw it }
        // The message nests three levels: the hardware command inside a panel command inside a
        // communication message, with each level's type enum matching the payload it sets.
        val hardwareCommand = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd
            .newBuilder()
            .setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER_PREVIEW)
            .setIs35MmAdapterPreviewOnlyEnabled(this.enabled)
            .build()
        val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand
            .newBuilder()
            .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE)
            .setHardwareSingleCmd(hardwareCommand)
            .build()
        val message = CommunicationMessageOuterClass.CommunicationMessage
            .newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(panelCommand)
            .build()
        val outgoing = OutgoingMessage(message)
        RemoteConnection.Session.sendMessage(this.adapter, outgoing)
        // Returning Unit instead of a suspension marker completes the coroutine right after the
        // send.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only enabled and adapter carry over to the new instance, and the scope passed in as
        // value is ignored.
        return AdapterPreviewSender(this.enabled, this.adapter, completion as Continuation<in AdapterPreviewSender>)
    }

    private fun execute(scope: CoroutineScope, continuation: Continuation<in Unit>): Any? {
        // Starting with Result.success(Unit) means the failure check in invokeSuspend never throws
        // on this path.
        return (create(scope, continuation) as AdapterPreviewSender).invokeSuspend(Result.success(Unit))
    }

    override fun invoke(coroutineScope: CoroutineScope, value: Continuation<Unit>): Any? {
        return execute(coroutineScope, value)
    }
}
