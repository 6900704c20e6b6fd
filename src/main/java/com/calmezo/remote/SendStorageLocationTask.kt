/*
 * Sends a storage location string to the panel as a nested protobuf command. invoke casts its two
 * arguments and hands them to createAndRun, which builds a fresh task through create and runs
 * invokeSuspend on it with Unit. invokeSuspend builds the message from the innermost command
 * outward and passes it to RemoteConnection.Sender.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage as PanelMessage
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/**
 * Coroutine body that sends a CMS storage location command to the panel through [RemoteConnection.Sender].
 */
internal class SendStorageLocationTask(
    private val storageLocation: String,
    private val sender: RemoteConnection.Sender,
    continuation: checkDeviceLocationSettings<in SendStorageLocationTask>?
) : getDisplayCutoutList(2, continuation as checkDeviceLocationSettings<Any?>?), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {

    private var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        // A failed result carries the exception that has to be rethrown
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // The innermost layer is a CMSPanelSingleCmd of type STORAGE_LOCATION that carries the
        // location string unchanged.
        val storageLocationCommand = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder()
            .setType(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.STORAGE_LOCATION)
            .setStorageLocation(storageLocation)
            .build()
        // Wraps the CMS command in a PanelSingleCommand addressed to the CMS panel.
        val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.CMS)
            .setCmsSingleCmd(storageLocationCommand)
            .build()
        // The outer CommunicationMessage type must be MESSAGE_PANEL_SINGLE_COMMAND to match the
        // panelSingleCommand field set on it.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(panelCommand)
            .build()
        // The message is wrapped in PanelMessage, and the target sender is passed explicitly to
        // send.
        RemoteConnection.Sender.send(sender, PanelMessage(message))
        // Every path through the body either throws or returns Unit here, so it completes in a
        // single pass.
        return Unit
    }

    private fun createAndRun(scope: CoroutineScope, continuation: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, continuation) as SendStorageLocationTask).invokeSuspend(Unit)
    }

    /**
     * value is ignored, and the new task copies this task's location and sender but is bound to
     * completion.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        return SendStorageLocationTask(
            storageLocation,
            sender,
            completion as checkDeviceLocationSettings<in SendStorageLocationTask>
        )
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return createAndRun(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }
}
