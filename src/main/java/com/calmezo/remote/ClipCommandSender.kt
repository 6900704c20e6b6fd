/*
 * Sends one CMS panel "clip" command over a remote session from a coroutine: invoke makes a fresh
 * instance through create, then invokeSuspend builds the protobuf message and passes it to the
 * session's send.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass
import o.OutgoingMessage as MessageWrapper
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

// Coroutine body that sends a CMS "clip" single command through the session.
@Suppress("UNCHECKED_CAST")
internal class ClipCommandSender(private val clip: Int, private val connection: RemoteConnection.Session, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows any failure it was resumed with, so a failed resume sends nothing.
        result.getOrThrow()
        // The nesting is CommunicationMessage, then PanelSingleCommand for the CMS panel, then
        // CMSPanelSingleCmd of type CLIP holding the clip number.
        val msg = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.CMS).setCmsSingleCmd(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder().setType(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CLIP).setClip(clip).build()).build()).build()
        RemoteConnection.Session.send(connection, MessageWrapper(msg))
        // Nothing here suspends, so the body finishes on its first run and returns Unit.
        return Unit
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ClipCommandSender(clip, connection, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // The scope goes only to create, which ignores it.
        return (create(p1, p2) as ClipCommandSender).invokeSuspend(Result.success(Unit))
    }
}
