/*
 * Turns the auto white balance settings into a protobuf panel command and sends it over a remote
 * session. Invoking the object reads autolock, mode and state, then wraps them innermost first in
 * an AwbBundle, a WhiteBalanceSingleCmd, a PanelSingleCommand and a CommunicationMessage, and
 * hands the result to the session's sendMessage.
 */
package com.calmezo.remote

import com.calmezo.features.WhiteBalanceFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand.Panel
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.AwbBundle
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd.CmdType
import o.OutgoingMessage
import kotlinx.coroutines.CoroutineScope

/** Sends the current auto white balance settings to the remote as a panel command. */
internal class AwbCommandSender(
    private val whiteBalance: WhiteBalanceFeature.AwbSettings,
    private val connection: RemoteConnection.Session
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val awbBundle = AwbBundle.newBuilder().apply {
            setAutolock(whiteBalance.autolock())
            // Mode and state pass through the session's converters to become protobuf enum values,
            // while autolock goes in as read.
            setMode(RemoteConnection.Session.toAwbMode(whiteBalance.mode()))
            setState(RemoteConnection.Session.toAwbState(whiteBalance.state()))
        }.build()
        val wbSingleCommand = WhiteBalanceSingleCmd.newBuilder().apply {
            // The command type is set together with its payload, so the type names the field that
            // is filled.
            setType(CmdType.AWB_BUNDLE)
            setAwbBundle(awbBundle)
        }.build()
        val command = PanelSingleCommand.newBuilder().apply {
            setPanel(Panel.WHITE_BALANCE)
            setWhiteBalanceSingleCmd(wbSingleCommand)
        }.build()
        val message = CommunicationMessage.newBuilder().apply {
            // The outer message type matches the panel command field set on the next line.
            setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            setPanelSingleCommand(command)
        }.build()
        // Each invocation reads the settings at call time and sends one newly built message.
        RemoteConnection.Session.sendMessage(connection, OutgoingMessage(message))
    }
}
