package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope
import common.OutgoingMessage

/**
 * Holds Session and keeps no state of its own.
 */
class RemoteConnection {

    /**
     * setBitrate only returns a lambda. The message is built and passed to send each time that
     * lambda runs in a CoroutineScope, not when setBitrate is called. Each layer's type tag
     * (BIT_RATE, FRAME_RATE, MESSAGE_PANEL_SINGLE_COMMAND) matches the payload set beside it, so
     * change both together.
     */
    class Session {

        // Coroutine body that sends a bit-rate command for the frame-rate panel.
        fun setBitrate(bitrate : Int): suspend CoroutineScope.() -> Unit = {

            val cmd = FrameRatePanelSingleCmdOuterClass
                    .FrameRatePanelSingleCmd
                    .newBuilder()
                    .setType(
                            FrameRatePanelSingleCmdOuterClass
                                    .FrameRatePanelSingleCmd
                                    .CmdType
                                    .BIT_RATE
                    )
                    .setBitrate(bitrate)
                    .build()

            val command = PanelSingleCommandOuterClass
                    .PanelSingleCommand
                    .newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.FRAME_RATE)
                    .setFrameRateSingleCmd(cmd)
                    .build()

            val message = CommunicationMessageOuterClass
                    .CommunicationMessage
                    .newBuilder()
                    .setType(CommunicationMessageOuterClass
                            .CommunicationMessage
                            .MessageType
                            .MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(command)
                    .build()

            val adapter = OutgoingMessage(message)

            send(adapter)
        }
    }
}
