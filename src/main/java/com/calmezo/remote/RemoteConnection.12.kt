package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.launch

import common.OutgoingMessage as CommandAdapter

class RemoteConnection {
    class Session(private val outgoing: SendChannel<CommandAdapter>) {
        fun enableHorizontalFlipPreview(enabled: Boolean) {
            // Returns at once; the message is built and queued on a background coroutine, so calls
            // made close together may reach the channel out of call order.
            GlobalScope.launch {
                val hardwareCmd = HardwarePanelSingleCmd.newBuilder()
                    .setType(HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_PREVIEW)
                    .setIsHorizontalFlipPreviewOnlyEnabled(enabled)
                    .build()
                // Each layer's type field names the payload set beside it, so the type and payload
                // setters must change together.
                val panelCmd = PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommand.Panel.HARDWARE)
                    .setHardwareSingleCmd(hardwareCmd)
                    .build()
                val commMsg = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(panelCmd)
                    .build()

                val command = CommandAdapter(commMsg)
                send(command)
            }
        }

        // Hands the wrapped message on to the outgoing queue of this session.
        private fun send(command: CommandAdapter) {
            // trySend never suspends; a full or closed channel rejects the command instead of
            // waiting.
            outgoing.trySend(command)
        }
    }
}
