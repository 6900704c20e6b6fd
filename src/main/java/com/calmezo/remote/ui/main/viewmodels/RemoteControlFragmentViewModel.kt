package com.calmezo.remote.ui.main.viewmodels

import android.app.Application
import android.content.SharedPreferences
import com.calmezo.layout.main.model.MainModel
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass.RecordSingleCommand
import com.calmezo.remote.RemoteConnection
import com.calmezo.remote.RemoteData
import com.calmezo.remote.core.AppSettings
import com.calmezo.features.RemoteFeature
import common.FunctionButton
import common.RemoteConnectionManager
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import o.BandwidthStatistic
import o.ImagingManager
import o.OutgoingMessage
import o.VideoManager

/**
 * The main screen's model on a phone that is a remote control: MainModule.provideMainModel returns
 * it in place of MainFragmentViewModel, and the graph builds it with the same six arguments. The
 * pieces beside it (RemoteControlFragmentViewModelValue4, ...Refresh, HudMessageAction, ...) read
 * the app, the ramen client, the imaging and look repositories and the dispatcher from it.
 */
class RemoteControlFragmentViewModel @Inject constructor(
    internal val app: Application,
    internal val ramen: BandwidthStatistic,
    private val preferences: SharedPreferences,
    internal val imagingManager: ImagingManager,
    internal val videoManager: VideoManager,
    internal val defaultDispatcher: CoroutineDispatcher
) : MainModel() {

    /**
     * Sends a record click to the camera phone, which starts or stops recording; the flag tells it
     * whether the record button itself (true) or the record toggle was pressed. Nothing is sent
     * while no camera phone is connected.
     */
    fun onRecordButtonClicked(fromRecordButton: Boolean) {
        val session = RemoteData.session() ?: return
        val command = RecordSingleCommand.newBuilder()
            .setAction(RecordSingleCommand.ActionType.RECORD_CLICKED)
            .setBoolValue(fromRecordButton)
            .build()
        RemoteConnection.Session.send(session, OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.MESSAGE_RECORD_SINGLE_COMMAND)
            .setRecordSingleCommand(command)
            .build()))
    }

    /**
     * A function button was pressed (QamSelectionAction): the camera phone is told which function
     * was clicked at which position (FN_CLICKED with the function's name and the button's
     * position, as the camera phone's FunctionsMessage names them), and runs it there.
     */
    fun onFunctionsButtonClicked(button: FunctionButton) {
        val session = RemoteData.session() ?: return
        val command = FunctionSingleCmd.newBuilder()
            .setType(FunctionSingleCmd.CmdType.FN_CLICKED)
            .setFnName(button.calmezoFunction?.name ?: "")
            .setFnPosition(button.getPosition())
            .build()
        RemoteConnection.Session.send(session, OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.FUNCTION_MESSAGE)
            .setFunctionSingleCmd(command)
            .build()))
    }

    /** The silent-audio dialog's "don't show again": the controlling phone no longer warns of silent audio. */
    fun disableSilentAudioNotifications() {
        AppSettings.isSilentAudioNotified = false
    }

    /** The disconnect button: the camera phone that the commands go to is disconnected by the user. */
    fun onDisconnectClicked() {
        val service = RemoteConnectionManager.activeService ?: return
        RemoteConnectionManager.disconnect(service, RemoteFeature.DisconnectReason.USER_DISCONNECTED.name)
    }
}
