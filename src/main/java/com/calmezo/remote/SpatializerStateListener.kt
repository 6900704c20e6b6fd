package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.protobuf.remote.message.CalmezoRemoteMessageOuterClass.CalmezoRemoteMessage
import o.OutgoingMessage as RemoteMessageEnvelope
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that sends a DISCONNECTION remote event, with the name of
 * [reason] as its reason, through [session].
 */
internal fun disconnectionNotice(
  reason: RemoteFeature.DisconnectReason,
  session: RemoteConnection.Session,
): suspend CoroutineScope.() -> Unit = {
  val event =
    CalmezoRemoteMessage.RemoteEvent
      .newBuilder()
      .setType(CalmezoRemoteMessage.RemoteEvent.Type.DISCONNECTION)
      .setReason(reason.name)
  val message =
    CalmezoRemoteMessage
      .newBuilder()
      .setRemoteEvent(event)
      .build()
  RemoteConnection.Session.send(session, RemoteMessageEnvelope(message))
}
