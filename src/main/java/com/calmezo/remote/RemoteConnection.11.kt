package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand

import common.OutgoingMessage as RemoteMessage

import kotlinx.coroutines.CoroutineScope

/**
 * Nothing is sent when this is called; the returned block builds and sends a new slider-type
 * message each time it runs in a coroutine. Negative or out-of-range indices still send a zoom
 * slider command.
 */
internal fun sliderTypeCommand(
    index: Int,
    outer: RemoteConnection.Session
): suspend CoroutineScope.() -> Unit = {
    val builder = ArcSingleCommand.newBuilder()
        .setAction(ArcSingleCommand.ActionType.SLIDER_TYPE)

    // Slider index: 0 live view, 1 ISO, 2 shutter, anything else zoom.
    val type = when (index) {
        0 -> ArcSingleCommand.SliderType.LV_SLIDER
        1 -> ArcSingleCommand.SliderType.ISO_SLIDER
        2 -> ArcSingleCommand.SliderType.SHUTTER_SLIDER
        else -> ArcSingleCommand.SliderType.ZOOM_SLIDER
    }

    val command = builder.setSliderType(type).build()

    val message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
        .setArcSingleCommand(command).build()

    val adapter = RemoteMessage(message)

    RemoteConnection.Session.send(outer, adapter)
}
