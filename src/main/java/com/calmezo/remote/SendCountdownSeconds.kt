/*
 * Builds a protobuf record command that carries a countdown length in seconds, then passes it to
 * the session's sendPayload, suspending until that call returns.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass.RecordSingleCommand
import o.OutgoingMessage

/**
 * The value is sent unchecked, so zero or negative seconds go out as given.
 */
internal suspend fun RemoteConnection.Session.sendCountdownSeconds(seconds: Long) {
    val message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND)
        .setRecordSingleCommand(
            RecordSingleCommand.newBuilder()
                .setAction(RecordSingleCommand.ActionType.COUNTDOWN_SECONDS)
                .setLongValue(seconds)
                .build(),
        )
        .build()

    sendPayload(OutgoingMessage(message))
}
