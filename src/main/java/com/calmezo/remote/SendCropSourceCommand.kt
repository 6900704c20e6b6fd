/*
 * Builds a protobuf CommunicationMessage holding a resolution-panel CROP_SOURCE command with the
 * captured flag, and passes it to RemoteConnection.Session.send for the captured session. The
 * class is a hand-built coroutine body on SuspendLambda with arity 2. invoke calls create to get a
 * fresh instance bound to the completion, then runs invokeSuspend with a successful Unit result.
 * The body has no suspension points, so it finishes in that single call. The file-level
 * suppression allows references to the internal coroutine classes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import o.OutgoingMessage as CommunicationMessageWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends a resolution-panel CROP_SOURCE command carrying the
 * given enabled flag through the remote connection session.
 */
internal class SendCropSourceCommand(
    private val cropSourceEnabled: Boolean,
    private val target: RemoteConnection.Session,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in, so an error stops the body before a message is built.
        result.getOrThrow()

        // The outer type, the panel and the command type each name the payload set at their level,
        // and the flag is the only variable input.
        val msg = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(
                PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommand.Panel.RESOLUTION)
                    .setResolutionSingleCmd(
                        ResolutionPanelSingleCmd.newBuilder()
                            .setType(ResolutionPanelSingleCmd.CmdType.CROP_SOURCE)
                            .setCropSourceEnabled(cropSourceEnabled)
                            .build()
                    )
                    .build()
            )
            .build()

        // send is called statically with the session as its first argument.
        RemoteConnection.Session.send(target, CommunicationMessageWrapper(msg))
        return Unit
    }

    /**
     * The value argument is ignored, and each new instance takes the same flag and session.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        SendCropSourceCommand(
            cropSourceEnabled,
            target,
            completion as Continuation<Any?>,
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SendCropSourceCommand).invokeSuspend(Result.success(Unit))
}
