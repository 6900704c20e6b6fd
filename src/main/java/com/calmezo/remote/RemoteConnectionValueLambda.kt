/*
 * Wraps one playback-rate value and a remote session in a coroutine block that, when run, sends
 * one frame-rate command. invoke makes a fresh copy bound to the caller's continuation and runs
 * invokeSuspend on it. invokeSuspend builds a FrameRatePanelSingleCmd, nests it in a
 * PanelSingleCommand, wraps that in a CommunicationMessage and MessageEnvelope, and passes it to
 * RemoteConnection.Session.send. The block completes within that one invokeSuspend call and
 * returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE", "EXPOSED_SUPER_CLASS")

package com.calmezo.remote

import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass.FrameRatePanelSingleCmd

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

import o.MessageEnvelope

/**
 * Suspend block that sends a frame-rate panel command setting the playback rate.
 */
internal class RemoteConnectionValueLambda(
    private val playbackRate: Int,
    private val connection: RemoteConnection.Session,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invokeSuspend(os: Any?): Any? {
        // A failed result passed in is rethrown before anything is built or sent.
        if (os is Result.Failure) throw os.exception
        val command = PanelSingleCommand
            .newBuilder()
            .setPanel(PanelSingleCommand.Panel.FRAME_RATE)
            .setFrameRateSingleCmd(
                FrameRatePanelSingleCmd.newBuilder()
                    .setType(FrameRatePanelSingleCmd.CmdType.PLAYBACK_RATE)
                    .setPlaybackRate(playbackRate)
                    .build())
            .build()
        // The message type tag and the panel-command payload are set together on the same message,
        // and the value returned by send is not used.
        RemoteConnection.Session.send(connection, MessageEnvelope(
            CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(command)
                .build()))
        return Unit
    }

    override fun create(`object`: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The captured rate and session are copied into a new instance so each run gets its own
        // continuation, and the incoming object argument is ignored.
        return RemoteConnectionValueLambda(playbackRate, connection, completion as Continuation<Any?>)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Passing Unit as the starting result means the failure check in invokeSuspend does not
        // fire on a fresh start.
        return (create(p1, p2) as RemoteConnectionValueLambda).invokeSuspend(Unit)
    }
}
