/*
 * Wraps a single auto-upload frame I/O command inside a communication message whose type tag names
 * that payload, then sends it over this session.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass
import o.OutgoingMessage as MessageEnvelope

/**
 * Envia un CmdType.AUTO_UPLOAD con el intValue dado, dentro de un mensaje
 * MESSAGE_FRAME_IO_SINGLE_COMMAND.
 */
suspend fun RemoteConnection.Session.sendAutoUpload(value: Int) {
    // The value goes into the command as given, with no range check, so zero and negative numbers
    // are sent too.
    val cmd = FrameIoSingleCmdOuterClass.FrameIoSingleCmd.newBuilder()
        .setType(FrameIoSingleCmdOuterClass.FrameIoSingleCmd.CmdType.AUTO_UPLOAD)
        .setIntValue(value)
        .build()
    val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
        .setFrameIoSingleCmd(cmd)
        .build()
    // The send call goes through Session's static entry point, which takes the session explicitly,
    // with the message wrapped in an envelope.
    RemoteConnection.Session.sendMessage(this, MessageEnvelope(message))
}
