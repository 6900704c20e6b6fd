/*
 * Builds a reticle-position protobuf, nests it in an ARC single command inside a communication
 * message, and hands it in a MessageEnvelope to RemoteConnection.Session.sendMessage. Calling
 * invoke with a scope and a continuation creates a fresh instance through create, then runs
 * invokeSuspend with Unit, which does all the work in one pass and never suspends.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import o.MessageEnvelope
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

/**
 * Coroutine body that sends the reticle position together with the focus and exposure flags
 * to the connection as an ARC single command.
 */
@Suppress("UNCHECKED_CAST")
internal class ReticlePositionSender(
    private val x: Float,
    private val y: Float,
    private val focus: Boolean,
    private val exposure: Boolean,
    private val connection: RemoteConnection.Session,
    completion: Continuation<in ReticlePositionSender>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @Throws(Throwable::class)
    override fun invokeSuspend(result: Any?): Any? {
        // A failed resume result rethrows its exception before anything is built, so no message is
        // sent.
        if (result is Result.Failure) throw result.exception

        // The coordinates and flags go into the message exactly as given, with no range check.
        val reticlePosition = ArcSingleCommand.ReticlePosition.newBuilder()
            .setX(x)
            .setY(y)
            .setFocus(focus)
            .setExposure(exposure)
            .build()
        // The action value must match the payload field that is set, here RETICLE_POSITION.
        val singleCommand = ArcSingleCommand.newBuilder()
            .setAction(ArcSingleCommand.ActionType.RETICLE_POSITION)
            .setReticlePosition(reticlePosition)
            .build()
        // The message type names which payload field the outer message carries.
        val communicationMessage = CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(singleCommand)
            .build()
        RemoteConnection.Session.sendMessage(connection, MessageEnvelope(communicationMessage))
        // Returning Unit instead of a suspension marker completes the coroutine at once.
        return Unit
    }

    /**
     * The value argument (the scope) is ignored; the five captured fields are copied, so each run
     * has its own instance and completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        ReticlePositionSender(
            x,
            y,
            focus,
            exposure,
            connection,
            completion as Continuation<in ReticlePositionSender>,
        )

    /**
     * Arguments are cast unchecked, so a wrong type throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? =
        start(p1 as CoroutineScope, p2 as Continuation<in Unit>)

    // Creates a fresh copy bound to the given completion and runs it from the start.
    private fun start(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (create(scope, completion) as ReticlePositionSender).invokeSuspend(Unit)
}
