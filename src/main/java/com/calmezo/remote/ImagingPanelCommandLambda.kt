/*
 * Runs as a suspending callback that builds a LUT panel from the command items. Only when that
 * panel has LUTs does it build an imaging panel, wrap it in a MESSAGE_IMAGING_PANEL communication
 * message and send it over the session.
 */
package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import common.CommandItem
import o.OutgoingMessage as CommunicationMessageWrapper
import o.LutPanelConverter
import kotlinx.coroutines.CoroutineScope

internal class ImagingPanelCommandLambda(
    private val items: List<CommandItem>,
    private val connection: RemoteConnection.Session,
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The LUT panel serves only as this check, and the imaging panel is then built separately
        // from the same items.
        val lutPanel = LutPanelConverter.buildLutPanel(true, items)
        // The imaging panel is only sent when there are LUTs to show
        val hasLuts = lutPanel
            .lutListList.isNotEmpty()
        if (hasLuts) {
            val panel = RemoteConnection.Session.buildImagingPanel(
                connection,
                items
            )
            val sentMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_IMAGING_PANEL)
                .setImagingPanel(panel)
                .build()
            val msg = CommunicationMessageWrapper(sentMessage)
            RemoteConnection.Session.send(connection, msg)
        }
    }
}
