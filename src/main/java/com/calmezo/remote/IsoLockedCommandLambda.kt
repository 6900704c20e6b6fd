@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass
import kotlinx.coroutines.CoroutineScope
import repackaged.CommandMessage
import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2
import kotlin.Result
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.Unit

/**
 * Coroutine body that sends an ISO_LOCKED single command with the given lock state.
 */
@Suppress("UNCHECKED_CAST")
internal class IsoLockedCommandLambda(
    private val locked: Boolean,
    private val connection: RemoteConnection.Companion,
    continuation: Continuation<in IsoLockedCommandLambda>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * The untyped Function2 entry point casts its arguments and forwards them to the typed
     * overload, so a scope that is not a CoroutineScope fails here with a ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? =
        invoke(scope as CoroutineScope, completion as Continuation<in Unit>)

    /**
     * Rather than running this instance, it builds a fresh copy through create and runs that
     * copy's body at once with Unit as the resume value.
     */
    private fun invoke(scope: CoroutineScope, completion: Continuation<in Unit>): Any? =
        (create(scope, completion) as IsoLockedCommandLambda).invokeSuspend(Unit)

    /**
     * The value argument is ignored, and the copy carries only the lock flag, the connection and
     * the given completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        IsoLockedCommandLambda(locked, connection, completion as Continuation<in IsoLockedCommandLambda>) as Continuation<Unit>

    override fun invokeSuspend(result: Any?): Any? {
        // A failed resumption rethrows its exception.
        if (result is Result.Failure) {
            throw result.exception
        }
        // The command carries just the action and the flag, so passing false sends an unlocked
        // state.
        var builder = ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
        builder = builder.setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.ISO_LOCKED)
        builder = builder.setBoolValue(locked)
        val command = builder.build()
        // The message type is set to match the arc single command payload that it wraps.
        var messageBuilder = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
        messageBuilder = messageBuilder.setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
        messageBuilder = messageBuilder.setArcSingleCommand(command)
        val message = messageBuilder.build()
        // The result of sendMessage is not checked, and returning Unit directly completes the
        // coroutine without suspending.
        RemoteConnection.Companion.sendMessage(connection, CommandMessage(message))
        return Unit
    }
}
