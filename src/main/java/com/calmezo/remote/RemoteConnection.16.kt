package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass.FrameIoSingleCmd
import kotlinx.coroutines.coroutineScope
import o.MessageEnvelope

internal class RemoteConnection {
    inner class Session {
        // Tells the remote side whether the Frame.io login is active.
        suspend fun loggedIn(loggedIn: Boolean) {
            coroutineScope {
                // LOGGED_IN carries its state in the bool field; false reports that no login is
                // active.
                val command = FrameIoSingleCmd.newBuilder()
                    .setType(FrameIoSingleCmd.CmdType.LOGGED_IN)
                    .setBoolValue(loggedIn)
                    .build()
                // The outer type names the Frame.io single-command payload, so set both together.
                val message = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
                    .setFrameIoSingleCmd(command)
                    .build()
                write(MessageEnvelope(message))
            }
        }
    }
}
