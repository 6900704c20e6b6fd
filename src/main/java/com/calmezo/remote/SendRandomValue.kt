/*
 * Builds a CMS command of type RANDOM_VALUE, wraps it in a PanelSingleCommand for the CMS panel,
 * then in a CommunicationMessage of type MESSAGE_PANEL_SINGLE_COMMAND, and passes it to the
 * session's send. The class acts as a two-argument suspend lambda: invoke uses create to get a
 * fresh instance with the same value and session, then runs invokeSuspend once with a successful
 * Unit result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass

import kotlinx.coroutines.CoroutineScope

import o.OutgoingMessage

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Coroutine that sends a CMS panel command carrying a random value through the session.
 */
internal class SendRandomValue internal constructor(private var randomValue: String, private var session: RemoteConnection.Session, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The value argument is ignored; only the captured random value and session carry over to
        // the new instance.
        return SendRandomValue(this.randomValue, this.session, completion as Continuation<Any?>)
    }


    override fun invoke(scope: Any?, completion: Any?): Any? {
        // Throws ClassCastException if scope is not a CoroutineScope.
        var coroutine: SendRandomValue = create(scope as CoroutineScope, completion as Continuation<*>) as SendRandomValue
        return coroutine.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failed result before anything is built or sent.
        result.getOrThrow()
        var cmsCommand: CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd = CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder().setType(CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.RANDOM_VALUE).setRandomValue(this.randomValue).build()
        var panelCommand: PanelSingleCommandOuterClass.PanelSingleCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder().setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.CMS).setCmsSingleCmd(cmsCommand).build()
        var message: CommunicationMessageOuterClass.CommunicationMessage = CommunicationMessageOuterClass.CommunicationMessage.newBuilder().setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND).setPanelSingleCommand(panelCommand).build()
        var session: RemoteConnection.Session = this.session
        var outgoing: OutgoingMessage = OutgoingMessage(message)
        RemoteConnection.Session.send(session, outgoing)
        // The body never suspends, so it finishes in one call.
        return Unit
    }


}
