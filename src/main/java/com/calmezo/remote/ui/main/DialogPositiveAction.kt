/*
 * Exposes a one-argument callback that sends a POSITIVE action through the dialog session from
 * RemoteData.session(), narrowing the incoming Number to Int before the send is attempted.
 */
package com.calmezo.remote.ui.main

import com.calmezo.protobuf.communication.dialog.DialogSingleCommandOuterClass
import com.calmezo.remote.RemoteData
import kotlin.jvm.internal.Lambda
import o.DialogSender

internal object DialogPositiveAction : Lambda<Unit>(1), Function1<Number, Unit> {
    override fun invoke(it: Number) {
        sendPositive(it.toInt())
    }

    fun sendPositive(parentPosition: Int) {
        val currentDialog: DialogSender? = RemoteData.session()
        // With no current session, the action is dropped and nothing is sent.
        if (currentDialog != null) {
            DialogSender.send(
                currentDialog,
                DialogSingleCommandOuterClass.DialogSingleCommand.ActionType.POSITIVE
            )
        }
    }
}
