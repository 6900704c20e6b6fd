/*
 * Sends an audio-monitoring on/off command over a remote client connection as the body of a
 * suspendable block that takes a CoroutineScope. Invoking it goes through create, which builds a
 * fresh instance with the same flag and connection, and then runs invokeSuspend once with a
 * successful Unit result. invokeSuspend nests an audio command inside a panel command inside a
 * communication message, wraps that in an envelope, passes it to send and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.MessageEnvelope

// Coroutine body that sends the audio-monitoring state to the remote audio panel.
internal class RemoteConnectionClientSetAudioMonitoring(
    private val enabled: Boolean,
    private val connection: RemoteConnection.Client,
    completion: Continuation<RemoteConnectionClientSetAudioMonitoring>?,
) : SuspendLambda(2, completion as Continuation<Any?>?), (CoroutineScope, Continuation<Unit>) -> Any? {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in, so nothing is built or sent on a failed result.
        result.getOrThrow()
        val message =
            AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.newBuilder()
                .setType(AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd.CmdType.AUDIO_MONITORING)
                .setAudioMonitoring(enabled)
                .build()
        // Panel AUDIO selects which nested command field the receiver reads, here the audio one.
        val singleCommand =
            PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.AUDIO)
                .setAudioSingleCmd(message)
                .build()
        RemoteConnection.Client.send(
            connection,
            MessageEnvelope(
                CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(singleCommand)
                    .build()
            )
        )
        return Unit
    }

    /**
     * The value argument, the scope, is ignored; only enabled and connection carry over.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RemoteConnectionClientSetAudioMonitoring(
            enabled,
            connection,
            completion as Continuation<RemoteConnectionClientSetAudioMonitoring>,
        )

    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RemoteConnectionClientSetAudioMonitoring)
            .invokeSuspend(Result.success(Unit))
}
