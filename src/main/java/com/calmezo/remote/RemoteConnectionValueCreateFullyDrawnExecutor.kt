/*
 * Wraps one send of a reticles-to-manual ARC command in a suspendable block object. invoke builds
 * a new instance through create, carrying over the flag and session, then runs invokeSuspend with
 * Unit. invokeSuspend builds the command, wraps it in a communication message and hands it to the
 * session's send. The block keeps no state beyond its two constructor values.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.OutgoingMessage as getAdapter
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Needed for the unchecked casts of completion to a wider or narrower type argument, here and in
 * create.
 */
@Suppress("UNCHECKED_CAST")
internal class RemoteConnectionValueCreateFullyDrawnExecutor(
    private val bool: Boolean,
    private val remoteConnection: RemoteConnection.Session,
    completion: checkDeviceLocationSettings<in RemoteConnectionValueCreateFullyDrawnExecutor>?
) : getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
    onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {

    // Sends an ARC single command that switches the reticles to manual, carrying the given flag.
    override fun invokeSuspend(result: Any?): Any? {
        // A failure result passed in is rethrown before anything is built, so no command goes out
        // after an error.
        if (result is getIterator.TargetApi) throw result.ServiceStartNotAllowedException

        val command = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
            .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.RETICLES_TO_MANUAL)
            .setBoolValue(bool)
            .build()

        // The message type must match the field set below so the receiver reads the payload as an
        // ARC single command.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(command)
            .build()

        // The message is wrapped as an outgoing message before the session sends it.
        RemoteConnection.Session.send(remoteConnection, getAdapter(message))
        // The body has no suspension point, so it finishes in one call and returns Unit directly.
        return Unit
    }

    /**
     * Ignores value; the copy keeps this instance's flag and session and differs only in its
     * completion.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> =
        RemoteConnectionValueCreateFullyDrawnExecutor(
            bool,
            remoteConnection,
            completion as checkDeviceLocationSettings<in RemoteConnectionValueCreateFullyDrawnExecutor>
        )

    /**
     * Each call runs a fresh instance started with Unit, so the command is sent once per
     * invocation.
     */
    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? =
        (create(scope, completion) as RemoteConnectionValueCreateFullyDrawnExecutor).invokeSuspend(Unit)
}
