/*
 * Sends a horizontal flip on/off setting to the remote hardware panel over the given connection.
 * The flag is wrapped in three nested protobuf messages (a hardware single command, a panel single
 * command and a communication message), and the result is passed in a MessageEvent to
 * RemoteConnection.value.value. The untyped invoke casts its arguments, create makes a fresh
 * instance with the same flag and connection, and invokeSuspend on that instance sends the
 * message.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import kotlinx.coroutines.CoroutineScope
import o.MessageEvent
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

/** Coroutine body that sends a hardware panel command setting the horizontal flip state. */
internal class OnMenuItemSelected(
    private val value: Boolean,
    private val connection: RemoteConnection.value,
    completion: checkDeviceLocationSettings<Any?>?
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<Any?, Any?, Any?> {
    private var label: Int = 0

    /**
     * The first argument is ignored; only the completion changes, so a copy sends the same flag
     * over the same connection.
     */
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        @Suppress("UNCHECKED_CAST")
        return OnMenuItemSelected(this.value, connection, completion as checkDeviceLocationSettings<Any?>) as checkDeviceLocationSettings<Unit>
    }

    /**
     * A p1 that is not a CoroutineScope fails here with a ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        @Suppress("UNCHECKED_CAST")
        return invoke(p1 as CoroutineScope, p2 as checkDeviceLocationSettings<in Unit>)
    }

    private fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        // The body runs on a new copy rather than on this instance.
        return (create(scope, completion) as OnMenuItemSelected).invokeSuspend(Unit)
    }

    public override fun invokeSuspend(obj: Any?): Any? {
        // A failed result carries the exception to rethrow
        if (obj is getIterator.TargetApi) {
            throw obj.ServiceStartNotAllowedException
        }
        // For example, value true gives a HORIZONTAL_FLIP command with horizontalFlipEnabled true.
        val build = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder().setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP).setHorizontalFlipEnabled(value).build()
        // The HARDWARE panel tag is set alongside the hardware payload it describes.
        val build2 = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE).setHardwareSingleCmd(build).build()
        val build3 = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(build2).build()
        // The send is a plain call with no suspension point, so the body finishes in one pass and
        // returns Unit.
        RemoteConnection.value.value(connection, MessageEvent(build3))
        return Unit
    }
}
