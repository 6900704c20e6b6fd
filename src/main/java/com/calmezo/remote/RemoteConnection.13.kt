package com.calmezo.remote

import common.OutgoingMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class RemoteConnection {
    internal abstract class Session(private val scope: CoroutineScope) {

        /** Hands a message to the connection for delivery. */
        protected abstract fun send(message: OutgoingMessage)

        internal fun setLens35AdapterEnabled(enabled: Boolean) {
            // Returns at once; the message is built and sent in a coroutine on scope, so nothing
            // is sent once scope is cancelled.
            scope.launch {
                val cmd = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder()
                        .setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER)
                        .setIs35MmAdapterEnabled(enabled)
                        .build()
                // Each wrapper's type tag names the payload set beside it (LENS_35_ADAPTER,
                // HARDWARE, panel single command); keep tags and payloads paired.
                val command = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE)
                        .setHardwareSingleCmd(cmd)
                        .build()
                val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                        .setPanelSingleCommand(command)
                        .build()
                send(OutgoingMessage(message))
            }
        }
    }
}
