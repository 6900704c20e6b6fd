// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage as CommunicationPacket

/**
 * Coroutine body that sends the time-lapse enabled flag to the remote
 * as a frame-rate panel single command.
 */
internal class RemoteConnectionSessionTimeLapse(
    private val timeLapseEnabled: Boolean,
    private val remoteValue: RemoteConnection.Session,
    completion: Continuation<Unit>?
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    /**
     * Runs the whole body in one step with no suspension point, so it always returns Unit
     * directly; getOrThrow first rethrows any failure passed in as the result, before any message
     * is built.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any {
        result.getOrThrow()
        // Innermost command carries the TIMELAPSE_ENABLED type plus the captured flag, so a true
        // value asks the remote to turn time-lapse on and false to turn it off.
        val build = FrameRatePanelSingleCmd.newBuilder()
            .setType(FrameRatePanelSingleCmd.CmdType.TIMELAPSE_ENABLED)
            .setTimeLapseEnabled(this.timeLapseEnabled)
            .build()
        // Nests that command under the FRAME_RATE panel in a panel single command.
        val build2 = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.FRAME_RATE)
            .setFrameRateSingleCmd(build).build()
        // Outer envelope whose type is set to the panel-single-command kind, matching the payload
        // placed in it.
        val build3 = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(build2).build()
        // Hands the envelope, wrapped as an outgoing packet, to the captured session for sending.
        RemoteConnection.Session.send(this.remoteValue, CommunicationPacket(build3))
        return Unit
    }

    /**
     * Builds a fresh instance with the same flag and session, tied to the new completion; the
     * scope argument is not used.
     */
    override fun create(scope: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoteConnectionSessionTimeLapse(timeLapseEnabled, remoteValue, completion as Continuation<Unit>)

    /**
     * Each start creates a new copy through create and runs it at once with a successful Unit
     * result, so getOrThrow in invokeSuspend does not throw.
     */
    override operator fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RemoteConnectionSessionTimeLapse).invokeSuspend(Result.success(Unit))
}
