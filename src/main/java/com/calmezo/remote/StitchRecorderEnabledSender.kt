// SuspendLambda is internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass
import o.OutgoingMessage
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend lambda taking a scope and a continuation that sends one device-panel command setting the
 * stitch recorder flag over a remote session; the flag and the session are captured as fields and
 * passed to each new instance.
 */
internal class StitchRecorderEnabledSender internal constructor(
        private val stitchRecorderEnabled: Boolean,
        private val connection: RemoteConnection.Session,
        completion: Continuation<in StitchRecorderEnabledSender>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure passed in on resumption before anything is built, so no message
        // goes out after an error.
        result.getOrThrow()
        // Innermost layer: a device command of type STITCH_RECORDER_ENABLED that carries the flag
        // value.
        val panelSingle = DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.newBuilder()
                .setType(DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED)
                .setStitchRecorderEnabled(stitchRecorderEnabled)
        // Wraps the device command in a panel command addressed to the DEVICE panel.
        val deviceSingle = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.DEVICE)
                .setDeviceSingleCmd(panelSingle.build())
                .build()
        // Outermost envelope, whose message type names the panel single command as its payload.
        val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(deviceSingle)
                .build()
        // The send is a plain call with no suspension point, so the whole body finishes in one
        // step.
        RemoteConnection.Session.sendMessage(connection, OutgoingMessage(message))
        return Unit
    }

    /**
     * Builds a new instance with the same flag and session, bound to the given continuation; the
     * scope argument is not used.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val callback = StitchRecorderEnabledSender(stitchRecorderEnabled, connection,
                completion as Continuation<StitchRecorderEnabledSender>)
        return callback
    }

    // Starts a fresh instance bound to the given scope and runs it.
    public override fun invoke(value: Any?, completion: Any?): Any? {
        // Passing a successful Unit result means the getOrThrow call in invokeSuspend never throws
        // on this path.
        return (create(value as CoroutineScope?, completion as Continuation<*>) as StitchRecorderEnabledSender)
                .invokeSuspend(Result.success(Unit))
    }

}
