/*
 * Packs a shutter value into an ARC single command, wraps that in a communication message and
 * hands it to a connection sender, as a two-argument suspend lambda body. Suppressing the
 * visibility checks lets the class extend the standard library's internal SuspendLambda. invoke
 * calls create to get a fresh instance, then runs invokeSuspend at once; the body never suspends,
 * so the send finishes inside invoke.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import o.OutgoingMessage as MessageAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body that sends a TARGET_AE_SHUTTER single command carrying the shutter value.
internal class SendShutterCommand(
        private val shutterValue: Long,
        private val sender: RemoteConnection.Sender,
        completion: Continuation<Any?>?) :
        SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    public override fun invokeSuspend(result: Result<Any?>): Any {
            // Rethrows any failure delivered at start before anything is built or sent.
            result.getOrThrow()

            val arc_single = ArcSingleCommand.newBuilder()
                    .setAction(ArcSingleCommand.ActionType.TARGET_AE_SHUTTER)
                    .setLongValue(shutterValue)
                    .build()
            val request_message_0 = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
                    .setArcSingleCommand(arc_single)
                    .build()
            val adapter = MessageAdapter(request_message_0)
            sender.send(adapter)

        return Unit;
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is ignored; only the captured shutter value and sender carry over,
        // bound to the new completion.
        return SendShutterCommand(shutterValue, sender, completion as Continuation<Any?>)
    }

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? {
        // Starts the body with a successful Unit result, so the getOrThrow check passes.
        return (create(scope, completion) as SendShutterCommand).invokeSuspend(Result.success(Unit))
    }
}
