/*
 * Sends one autofocus-mode command to a remote device as a coroutine block. The focus mode is
 * translated into an ARC single command with the AF_MODE action, wrapped in a CommunicationMessage
 * and handed to the session's transmit. invoke builds a fresh instance through create, then runs
 * invokeSuspend directly. The body never suspends, so the whole send completes in that one call.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.remote.features.FocusFeature.FocusMode
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ActionType
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.Mode
import o.OutgoingMessage as MessageAdapter
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/** Suspend block that sends the ARC autofocus mode matching [focusMode] over [connection]. */
internal class FocusModeCommandSender internal constructor(private val focusMode: FocusMode, private val connection: RemoteConnection.Session, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        var mode: Mode
        // A failed result passed in is rethrown here, so nothing is sent after a failure.
        result.getOrThrow()
        val command = ArcSingleCommand.newBuilder().setAction(ActionType.AF_MODE)
        // Five modes map by name; every other FocusMode value falls to Mode.OFF.
        when (this.focusMode) {
            FocusMode.AUTO -> {
                mode = Mode.AUTO
            }
            FocusMode.POINT -> {
                mode = Mode.POINT
            }
            FocusMode.MATRIX -> {
                mode = Mode.MATRIX
            }
            FocusMode.CENTER -> {
                mode = Mode.CENTER
            }
            FocusMode.RETICLE -> {
                mode = Mode.RETICLE
            }

            else -> mode = Mode.OFF
        }
        // The message type is set to match the ARC single-command payload carried.
        val builder = CommunicationMessage.newBuilder().setType(MessageType.MESSAGE_ARC_SINGLE_COMMAND).setArcSingleCommand(command.setMode(mode).build())
        this.connection.transmit(MessageAdapter(builder.build()))
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope argument is ignored; only the captured mode and session carry over to the new
        // instance.
        return FocusModeCommandSender(this.focusMode, this.connection, completion as Continuation<Any?>)
    }

    override fun invoke(value: CoroutineScope, completion: Continuation<Unit>): Any? {
        return (create(value, completion) as FocusModeCommandSender).invokeSuspend(Result.success(Unit))
    }
}
