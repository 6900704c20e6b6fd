package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import core.CodecCapabilities
import common.OutgoingMessage
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that tells the remote which video encoder is selected
 * and whether that encoder supports 10-bit recording.
 */
internal fun RemoteConnection.Session.videoEncoderUpdate(name: String): suspend CoroutineScope.() -> Unit = {
    val supported10BitsNames = CodecCapabilities.tenBitEncoderNames()

    val videoEncoderType = DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo
        .newBuilder()
        .setName(name)
        .setSupports10Bits(supported10BitsNames.contains(name))
        .build()

    val resolutionTypeCmd = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
        .newBuilder()
        .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_ENCODER)
        .setVideoEncoderType(videoEncoderType)
        .build()

    val singleCommand = PanelSingleCommandOuterClass.PanelSingleCommand
        .newBuilder()
        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
        .setResolutionSingleCmd(resolutionTypeCmd)
        .build()

    val message = CommunicationMessageOuterClass.CommunicationMessage
        .newBuilder()
        .setType(CommunicationMessageOuterClass.CommunicationMessage
            .MessageType.MESSAGE_PANEL_SINGLE_COMMAND
        )
        .setPanelSingleCommand(singleCommand)
        .build()

    send(OutgoingMessage(message))
}
