/*
 * Sends one stitch-mode switch to the remote side as a single record command. Calling the instance
 * with a scope and continuation goes through value, which uses create to make a fresh copy holding
 * the same flag and connection. The copy then runs invokeSuspend. That step builds the command,
 * wraps it in a communication message and hands it to the sender.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage as MessageAdapter
import o.checkDeviceLocationSettings
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

// Coroutine body that sends a STITCH_MODE record command over the connection.
internal class RemoteConnectionSenderSetStitchMode(private val stitchMode: Boolean, private var connection: RemoteConnection.Sender, completion: checkDeviceLocationSettings<in RemoteConnectionSenderSetStitchMode>?):
        getDisplayCutoutList(2, completion as checkDeviceLocationSettings<Any?>?),
        onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {
    override operator fun invoke(p1: CoroutineScope, p2: checkDeviceLocationSettings<in Unit>): Any? {
        return value(p1, p2)
    }

    /**
     * Only the copy made by create runs; the receiving instance is left untouched, so each call
     * starts from the same stitchMode and connection.
     */
    private fun value(scope:CoroutineScope, settings:checkDeviceLocationSettings<in Unit>): Any? {
        var coroutine = create(scope, settings) as RemoteConnectionSenderSetStitchMode
        return coroutine.invokeSuspend(Unit)
     }

    override fun invokeSuspend(result:Any?):Any {
        // A failed result carries the exception to rethrow
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // The flag travels in the bool value field; for example, stitchMode true gives action
        // STITCH_MODE with bool value true.
        var recordSingleCommand = RecordSingleCommandOuterClass.RecordSingleCommand.newBuilder().setAction(RecordSingleCommandOuterClass.RecordSingleCommand.ActionType.STITCH_MODE).setBoolValue(stitchMode).build()
        // The type tag and the single-command payload are set together on one builder.
        var recordSingleCommandCommunicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND)
                .setRecordSingleCommand(recordSingleCommand)
                .build()
        // Anything thrown while sending is not caught here, so it leaves invokeSuspend unchanged.
        RemoteConnection.Sender.value(connection, MessageAdapter(recordSingleCommandCommunicationMessage))
        // Returns Unit directly: the body never suspends and completes in a single step.
        return Unit
    }
     /**
      * The value argument is not used; only the completion changes between copies.
      */
     override fun create(value: Any?, completion: checkDeviceLocationSettings<*>):checkDeviceLocationSettings<Unit> {
        return RemoteConnectionSenderSetStitchMode(stitchMode, connection, completion as checkDeviceLocationSettings<Any?>)
    }
}
