/*
 * Packs the three reticle flags from a ReticlesFeature.State into a ReticleState, wraps it in an
 * ArcSingleCommand inside a CommunicationMessage of type MESSAGE_ARC_SINGLE_COMMAND, and passes it
 * to RemoteConnection.Session.sendMessage. Control enters through invoke, which casts its two
 * arguments to a scope and a continuation. It then uses create to build a new instance that
 * carries the same reticles and connection, and runs that instance's invokeSuspend. The state and
 * session are fixed at construction, and each copy that create makes shares them unchanged.
 */
@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.features.ReticlesFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ReticleState
import o.OutgoingMessage
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/** Coroutine body that sends the current reticle state to the remote device. */
internal class ReticleStateSender(
        private val reticles: ReticlesFeature.State?,
        private val connection: RemoteConnection.Session,
        completion: checkDeviceLocationSettings<Any?>?
    ) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?>
{
    override fun invokeSuspend(result : Any?): Any?
    {
        // A result of type getIterator.TargetApi is rethrown as its
        // ServiceStartNotAllowedException before any message is built.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // Nothing is sent while no reticle state is available
        if (reticles != null) {
            val reticleState = ReticleState.newBuilder()
                    .setIsLocked(reticles.isLocked())
                    .setIsManual(reticles.isManual())
                    .setIsReticle(reticles.isReticle())
                    .build()

            // The reticle state travels as the payload of an EXPOSURE_STATE command.
            val data = ArcSingleCommand.newBuilder()
                    .setAction(ArcSingleCommand.ActionType.EXPOSURE_STATE)
                    .setReticleState(reticleState)
                    .build()

            val value = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                    .setArcSingleCommand(data).build()
            val message =  OutgoingMessage(value)
            RemoteConnection.Session.sendMessage(connection, message)
        }
        // Unit is returned whether or not a message was sent.
        return Unit
    }

    // Builds a fresh instance bound to the given continuation
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit>
    {
        return ReticleStateSender(reticles, connection, completion as checkDeviceLocationSettings<Any?>)
                as checkDeviceLocationSettings<Unit>
    }

    // Starts a fresh instance and runs its body
    private fun createAndInvoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any?
    {
        // The scope goes in as create's value argument, which create ignores; the cast holds
        // because create returns a ReticleStateSender.
        val sender = create(scope, completion) as ReticleStateSender
        return sender.invokeSuspend(Unit)
    }

    override fun invoke(p1: Any?, p2: Any?): Any?
    {
        // Both arguments arrive untyped, so an argument of the wrong type fails here with a
        // ClassCastException.
        return createAndInvoke(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
