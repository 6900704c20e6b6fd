/*
 * Packs a focus reticle's lock, manual and reticle flags into a protobuf reticle state, nests it
 * in an arc single command, wraps that in a communication message and hands it to the remote
 * session.
 */
package com.calmezo.remote

import com.calmezo.features.ReticlesFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass
import o.OutgoingMessage

internal class FocusReticleStateSender(private val reticle: ReticlesFeature.FocusReticle?, private val connection: RemoteConnection.Session) {
    // Sends the current reticle state to the remote as a FOCUS_STATE command; does nothing without a reticle.
    fun send() {
        val value = reticle ?: return

        val state = ArcSingleCommandOuterClass.ArcSingleCommand.ReticleState.newBuilder()
                .setIsLocked(value.isLocked())
                .setIsManual(value.isManual())
                .setIsReticle(value.isReticle())
                .build()

        val armMessage = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.FOCUS_STATE)
                .setReticleState(state)
                .build()

        // The type tag names which payload field is set, and here it is paired with the arc single
        // command set below.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                .setArcSingleCommand(armMessage).build()

        // Each call builds and sends a fresh message from the reticle's current flags, so repeated
        // calls resend its state as it is at that moment.
        connection.sendMessage(OutgoingMessage(message))
    }
}
