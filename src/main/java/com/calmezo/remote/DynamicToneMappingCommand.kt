/*
 * Builds a tone map command, wraps it in a tone map panel command and then in a
 * panel-single-command message, and sends the result through the session. The class runs as a
 * suspending function, and the coroutine scope it receives is never used.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.imagingpanel.ToneMapSingleCmdOuterClass.ToneMapSingleCmd
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage

/** Sends a tone map panel command that switches dynamic tone mapping on or off. */
internal class DynamicToneMappingCommand(
    private val enabled: Boolean,
    private val owner: RemoteConnection.Session
) : suspend (CoroutineScope) -> Unit
{
    override suspend fun invoke(scope: CoroutineScope) {
        // The type marks this as a dynamic tone mapping command, and the flag sets it on or off.
        val dynamicToneMapCmd = ToneMapSingleCmd.newBuilder()
            .setType(ToneMapSingleCmd.CmdType.DYNAMIC_TONE_MAPPING)
            .setDynamicToneMapping(enabled)
            .build()

        val toneMap = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.TONE_MAP)
            .setToneMapSingleCmd(dynamicToneMapCmd)
            .build()

        // The message type names the panel single command payload that is set on the same builder.
        val protobuf = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(toneMap)
            .build()

        // Sending is the only side effect.
        owner.send(OutgoingMessage(protobuf))
        return Unit
    }
}
