/*
 * Wraps the recorder-mode flag in three nested protobuf builders (hardware command, panel command,
 * communication envelope) and passes the envelope to the given remote session, packaged as a
 * suspend function value so a caller can run it in a coroutine.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

// Sends the hardware panel a single command that switches recorder mode on or off.
private class RecorderModeCommandLambda(
    private val recorderMode: Boolean,
    private val session: RemoteConnection.Session,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Innermost layer pairs the recorder-mode command type with the boolean it carries.
        val settingsProto = HardwarePanelSingleCmd.newBuilder()
            .setType(HardwarePanelSingleCmd.CmdType.RECORDER_MODE)
            .setIsRecorderMode(recorderMode)
            .build()
        // Middle layer addresses that command to the hardware panel.
        val singleCommand = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.HARDWARE)
            .setHardwareSingleCmd(settingsProto)
            .build()
        // The envelope's type names the panel-single-command payload set alongside it.
        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(singleCommand)
            .build()
        // Sending goes through a call on Session with this session as its first argument, after
        // wrapping the envelope in an OutgoingMessage.
        RemoteConnection.Session.send(session, OutgoingMessage(message))
    }
}
