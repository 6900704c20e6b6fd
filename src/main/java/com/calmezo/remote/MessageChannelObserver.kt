package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.protobuf.InvalidProtocolBufferException
import kotlinx.coroutines.launch
import org.webrtc.DataChannel

/**
 * The camera phone's observer of the protobuf data channel (DataChannelSetup registers it on the
 * "remote_protobuf" channel): each binary message that the remote control sends is read as a
 * CommunicationMessage and handed to its handler on the connection's scope. Function commands go
 * to RemoteFeature's function stream, a white-balance preset pick to the preset publisher.
 */
internal class MessageChannelObserver(
    private val channel: DataChannel,
    private val connection: RemoteConnection
) : DataChannel.Observer {

    override fun onBufferedAmountChange(previousAmount: Long) {}

    override fun onStateChange() {}

    override fun onMessage(buffer: DataChannel.Buffer) {
        // Text frames carry the JSON values and settings of the other channels.
        if (!buffer.binary) return
        val bytes = ByteArray(buffer.data.remaining())
        buffer.data.get(bytes)
        val message = try {
            CommunicationMessage.parseFrom(bytes)
        } catch (e: InvalidProtocolBufferException) {
            FirebaseCrashlytics.getInstance().log("unreadable message on ${channel.label()}: ${e.message}")
            return
        }
        when (message.type) {
            CommunicationMessage.MessageType.FUNCTION_MESSAGE ->
                connection.defaultScope.launch(block = forwardFunctionCommand(message.functionSingleCmd))
            CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND -> {
                val command = message.panelSingleCommand
                if (command.panel == PanelSingleCommand.Panel.WHITE_BALANCE &&
                    command.whiteBalanceSingleCmd.type == WhiteBalanceSingleCmd.CmdType.PRESET
                ) {
                    val select = RemoteConnection.SelectPreset(command.whiteBalanceSingleCmd)
                    connection.defaultScope.launch { select(this) }
                }
            }
            else -> {}
        }
    }
}
