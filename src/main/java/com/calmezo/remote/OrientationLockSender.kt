/*
 * Builds a nested protobuf command carrying the orientation-lock flag and sends it on the owner
 * channel when this coroutine body runs. invoke makes a fresh copy through create, keeping the
 * captured flag and owner, and starts it with UnitValue. invokeSuspend first rethrows a failure
 * result, then wraps a device command in a panel command, wraps that in a communication message
 * and sends it.
 */
@file:Suppress("UNCHECKED_CAST", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd
import kotlinx.coroutines.CoroutineScope
import o.CoroutineContinuation
import o.CoroutineLambda
import o.Outcome
import o.OutgoingMessage
import o.TwoArgFunction
import o.UnitValue

/**
 * Coroutine body that sends the orientation-lock state to the remote device panel.
 */
internal class OrientationLockSender(
    private val orientationLocked: Boolean,
    private val owner: RemoteConnection.Channel,
    completion: CoroutineContinuation<in OrientationLockSender>
) : CoroutineLambda(2, completion as CoroutineContinuation<*>),
    TwoArgFunction<CoroutineScope, CoroutineContinuation<in UnitValue>, Any?> {

    /**
     * Never suspends: it builds and sends in one pass and returns UnitValue.INSTANCE.
     */
    override fun invokeSuspend(result: Any?): Any? {
        // A failure outcome given as the resumed result is rethrown here, so nothing is sent.
        if (result is Outcome.Failure) {
            throw result.exception
        }
        // Innermost layer is typed ORIENTATION_LOCKED and carries the flag captured at
        // construction.
        val deviceCmd = DevicePanelSingleCmd.newBuilder()
            .setType(DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED)
            .setOrientationLocked(orientationLocked)
            .build()

        // Middle layer routes the device command to the DEVICE panel.
        val msgPanelSingle = PanelSingleCommand.newBuilder()
            .setPanel(PanelSingleCommand.Panel.DEVICE)
            .setDeviceSingleCmd(deviceCmd)
            .build()

        // The envelope type MESSAGE_PANEL_SINGLE_COMMAND matches the payload set on it.
        val message = CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(msgPanelSingle)
            .build()

        RemoteConnection.Channel.send(owner, OutgoingMessage(message))
        return UnitValue.INSTANCE
    }

    /**
     * value is ignored, and the copy keeps the same flag and owner with only the completion
     * replaced.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return OrientationLockSender(
            orientationLocked,
            owner,
            completion as CoroutineContinuation<in OrientationLockSender>
        )
    }

    /**
     * Each call runs a new copy, so this instance is never itself resumed here.
     */
    override fun invoke(scope: CoroutineScope, completion: CoroutineContinuation<in UnitValue>): Any? {
        return (create(scope, completion) as OrientationLockSender).invokeSuspend(UnitValue.INSTANCE)
    }
}
