package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.hud.HudMessageOuterClass.HudMessage
import com.calmezo.viewmodel.HudViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import packet.CommunicationPacket

internal class RemoteConnection(
    private val coroutine: CoroutineScope
)
{
   inner class HudSender {

        fun sendText(text: String, type: HudViewModel.HudSettings, important: Boolean) {
            // Returns before anything is built or sent; each call is a separate coroutine on the
            // outer scope, so no order between calls is enforced here.
            coroutine.launch {
                val msg = HudMessage
                    .newBuilder()
                    .setMessage(text)
                    .setType(hudTypeToHudMessageType(type))
                    .setIsImportant(important)
                    .build()
                // The HUD_MESSAGE type tag must match the hudMessage payload set here.
                val communicationMessage = CommunicationMessage
                    .newBuilder()
                    .setType(MessageType.HUD_MESSAGE)
                    .setHudMessage(msg)
                    .build()
                // Hands the wrapped message to this sender's private send routine
                sendPacket(CommunicationPacket(communicationMessage))
            }
        }

        private fun hudTypeToHudMessageType(type: HudViewModel.HudSettings) : HudMessage.Type {
            // Any HudSettings value not listed falls through to OTHER, so a new setting is still
            // sent rather than failing.
            return when(type) {
                HudViewModel.HudSettings.FOCUS_SPEED -> HudMessage.Type.FOCUS_SPEED
                HudViewModel.HudSettings.ZOOM_SPEED -> HudMessage.Type.ZOOM_SPEED
                HudViewModel.HudSettings.EXPOSURE_SPEED -> HudMessage.Type.EXPOSURE_SPEED
                HudViewModel.HudSettings.EXPOSURE_COMPENSATION -> HudMessage.Type.EXPOSURE_COMPENSATION
                HudViewModel.HudSettings.TONEMAPPING -> HudMessage.Type.TONEMAPPING
                HudViewModel.HudSettings.FILM_LOOK -> HudMessage.Type.FILM_LOOK
                else -> HudMessage.Type.OTHER
            }
        }
    }



}
