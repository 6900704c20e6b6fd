package com.calmezo.remote

import android.content.Context
import com.calmezo.activity.CalmezoActivity
import com.calmezo.features.ExposureFeature
import com.calmezo.features.RemoteFeature
import com.calmezo.features.ReticlesFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import o.AdjustTestOptions
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass
import common.PresetPublisher
import common.RemoteStateProvider
import kotlinx.coroutines.flow.Flow
import common.PresetSelection
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage.MessageType
import com.calmezo.protobuf.communication.hud.HudMessageOuterClass.HudMessage
import com.calmezo.protobuf.communication.dialog.DialogSingleCommandOuterClass.DialogSingleCommand
import com.calmezo.viewmodel.HudViewModel
import o.OutgoingMessage as CommunicationPacket
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.VideoManagerMessagesOuterClass.VideoManagerMessages
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass
import com.calmezo.protobuf.communication.settings.FrameRatePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import o.OutgoingMessage as RemoteMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.channels.SendChannel
import o.OutgoingMessage as CommandAdapter
import com.calmezo.protobuf.communication.settings.HardwarePanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.camera.DeviceInfoOuterClass
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelOuterClass
import com.calmezo.protobuf.communication.settings.AudioPanelSingleCmdOuterClass.AudioPanelSingleCmd
import core.CodecCapabilities
import o.OutgoingMessage
import com.calmezo.protobuf.communication.frameio.FrameIoSingleCmdOuterClass.FrameIoSingleCmd
import kotlinx.coroutines.coroutineScope
import o.MessageEnvelope
import java.nio.ByteBuffer
import org.json.JSONArray
import org.json.JSONObject
import org.webrtc.DataChannel
import com.calmezo.protobuf.communication.settings.DevicePanelOuterClass.DevicePanel
import com.calmezo.protobuf.communication.settings.DevicePanelSingleCmdOuterClass.DevicePanelSingleCmd
import com.calmezo.protobuf.communication.settings.SettingsMessageOuterClass.SettingsMessage

open class RemoteConnection(private val coroutine: CoroutineScope) {
    /** The scope of this connection: the sessions on its data channels and the received commands' handlers run in it. */
    val defaultScope: CoroutineScope get() = coroutine

    companion object {
        /** Whether this phone is connected to the other one, as a flow. */
        @JvmStatic
        val isConnected: Flow<Boolean>
            get() = RemoteStateProvider.stateFlow()
    }

    /** Asked whether another phone may connect; the answer goes to callback. */
    interface PermissionRequestListener {
        fun onPermissionRequest(deviceName: String, roomName: String, port: Int, callback: (Boolean) -> Unit)
    }

    private fun sendCurrentSettings(scope: CoroutineScope, context: Context?) {
        scope.launch {
            // Context must be a non-null CalmezoActivity; otherwise the coroutine fails before
            // anything is sent.
            val settings = AdjustTestOptions.createSettingsJson(
                context!!,
                (context as CalmezoActivity).getBandwidthStatistic()
            )
            // Settings JSON is pretty-printed with a two-space indent.
            val outcome = settings.toString(2)
            // Nothing to send without a connected peer
            val value = remoteCameraPeer ?: return@launch
            // Send Current Values
            value.setPrimaryReticle(ReticlesFeature.getPrimaryReticle().liveData().value)
            value.setSecondaryReticle(ReticlesFeature.getSecondaryReticle().liveData().value)
            value.setReticleEnabled(ReticlesFeature.getPrimaryReticle().isEnabled())
            value.setExposureConfig(ExposureFeature.getExposureConfig())
            value.setReticleShown(ReticlesFeature.getPrimaryReticle().isEnabled())
            value.applyValues()
            // Send Settings
            value.sendSettings(outcome, getLutList())
            sendFunctionData()
            // The sent flag is raised only 300 ms after the function data goes out, and never when
            // no peer is connected.
            delay(300)
            RemoteFeature.setSettingsSent(true)
        }
    }

    /**
     * The block's type fits CoroutineScope.launch, so it can be launched directly.
     */
    // Coroutine block that emits a single Unit signal into RemoteFeature's shared stream
    private val signalRemoteFeature: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.signals().emit(Unit)
    }

    /**
     * ListenerNotifier reads this when invoked, so a listener assigned after the notifier is built
     * is still notified.
     */
    var listener: Listener? = null

    fun interface Listener {
        fun onPresetRequested()
    }

    internal class SelectPreset(
        private val cmd: WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
    ) : suspend (CoroutineScope) -> Unit {
        /**
         * Any presetTag other than exactly "presetA", including an empty or differently cased tag,
         * selects PRESET_B.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            // 选择预设：映射 PresetSelection
            val selection = if (cmd.presetTag == "presetA") PresetSelection.PRESET_A else PresetSelection.PRESET_B

            // 发布预设选择
            PresetPublisher.publish(selection)
        }
    }

    internal class ListenerNotifier(
        private val connection: RemoteConnection
    ) : kotlin.jvm.internal.Lambda<Unit>(0), () -> Unit {
        override fun invoke() {
            // 仅在已设置监听器时通知
            connection.listener?.onPresetRequested()
        }
    }

    /**
     * Its notifier is a suspend lambda, so it must run inside a coroutine.
     */
    // Sends a Unit signal to the remote feature's update channel.
    private val notifyRemoteFeature: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.updateEvents().emit(Unit)
    }

    /**
     * Sending needs a CoroutineScope receiver and must run inside a coroutine.
     */
    /**
     * Passes a Unit signal on to the remote feature's signal stream.
     */
    private val sendSignal: suspend CoroutineScope.() -> Unit = {
        RemoteFeature.signals().emit(Unit)
    }

    /**
     * Function commands reach RemoteFeature.functionCommands only when a caller runs the returned
     * suspend block in a scope.
     */
    // Publishes the command's function name and position as a pair to the remote feature's stream
    private fun forwardFunctionCommand(
        command: FunctionSingleCmdOuterClass.FunctionSingleCmd
    ): suspend CoroutineScope.() -> Unit = {
        RemoteFeature.functionCommands.emit(Pair(command.fnName, command.fnPosition))
    }

   inner class HudSender {

        fun sendText(text: String, type: HudViewModel.HudSettings, important: Boolean) {
            // Returns before anything is built or sent; each call is a separate coroutine on the
            // outer scope, so no order between calls is enforced here.
            coroutine.launch {
                val msg = HudMessage
                    .newBuilder()
                    .setMessage(text)
                    .setType(hudTypeToHudMessageType(type))
                    .setIsImportant(important)
                    .build()
                // The HUD_MESSAGE type tag must match the hudMessage payload set here.
                val communicationMessage = CommunicationMessage
                    .newBuilder()
                    .setType(MessageType.HUD_MESSAGE)
                    .setHudMessage(msg)
                    .build()
                // Hands the wrapped message to this sender's private send routine
                sendPacket(CommunicationPacket(communicationMessage))
            }
        }

        private fun sendPacket(packet: CommunicationPacket) {
            // Dropped while no peer has opened the protobuf channel.
            remoteMsgCameraPeer?.send(packet)
        }

        private fun hudTypeToHudMessageType(type: HudViewModel.HudSettings) : HudMessage.Type {
            // Any HudSettings value not listed falls through to OTHER, so a new setting is still
            // sent rather than failing.
            return when(type) {
                HudViewModel.HudSettings.FOCUS_SPEED -> HudMessage.Type.FOCUS_SPEED
                HudViewModel.HudSettings.ZOOM_SPEED -> HudMessage.Type.ZOOM_SPEED
                HudViewModel.HudSettings.EXPOSURE_SPEED -> HudMessage.Type.EXPOSURE_SPEED
                HudViewModel.HudSettings.EXPOSURE_COMPENSATION -> HudMessage.Type.EXPOSURE_COMPENSATION
                HudViewModel.HudSettings.TONEMAPPING -> HudMessage.Type.TONEMAPPING
                HudViewModel.HudSettings.FILM_LOOK -> HudMessage.Type.FILM_LOOK
                else -> HudMessage.Type.OTHER
            }
        }
    }

    /**
     * Holds Session and keeps no state of its own.
     */
    /**
     * setBitrate only returns a lambda. The message is built and passed to send each time that
     * lambda runs in a CoroutineScope, not when setBitrate is called. Each layer's type tag
     * (BIT_RATE, FRAME_RATE, MESSAGE_PANEL_SINGLE_COMMAND) matches the payload set beside it, so
     * change both together.
     */
    abstract class Session(private val scope: CoroutineScope, private val outgoing: SendChannel<CommandAdapter>) :
        Channel, Client, Upstream, Remote, TargetInfo, o.MessageSender {

        // Coroutine body that sends a bit-rate command for the frame-rate panel.
        fun setBitrate(bitrate : Int): suspend CoroutineScope.() -> Unit = {

            val cmd = FrameRatePanelSingleCmdOuterClass
                    .FrameRatePanelSingleCmd
                    .newBuilder()
                    .setType(
                            FrameRatePanelSingleCmdOuterClass
                                    .FrameRatePanelSingleCmd
                                    .CmdType
                                    .BIT_RATE
                    )
                    .setBitrate(bitrate)
                    .build()

            val command = PanelSingleCommandOuterClass
                    .PanelSingleCommand
                    .newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.FRAME_RATE)
                    .setFrameRateSingleCmd(cmd)
                    .build()

            val message = CommunicationMessageOuterClass
                    .CommunicationMessage
                    .newBuilder()
                    .setType(CommunicationMessageOuterClass
                            .CommunicationMessage
                            .MessageType
                            .MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(command)
                    .build()

            val adapter = OutgoingMessage(message)

            send(adapter)
        }

        fun enableHorizontalFlipPreview(enabled: Boolean) {
            // Returns at once; the message is built and queued on a background coroutine, so calls
            // made close together may reach the channel out of call order.
            GlobalScope.launch {
                val hardwareCmd = HardwarePanelSingleCmd.newBuilder()
                    .setType(HardwarePanelSingleCmd.CmdType.HORIZONTAL_FLIP_PREVIEW)
                    .setIsHorizontalFlipPreviewOnlyEnabled(enabled)
                    .build()
                // Each layer's type field names the payload set beside it, so the type and payload
                // setters must change together.
                val panelCmd = PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommand.Panel.HARDWARE)
                    .setHardwareSingleCmd(hardwareCmd)
                    .build()
                val commMsg = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(panelCmd)
                    .build()

                val command = CommandAdapter(commMsg)
                send(command)
            }
        }

        // Hands the wrapped message on to the outgoing queue of this session.
        override fun send(command: CommandAdapter) {
            // trySend never suspends; a full or closed channel rejects the command instead of
            // waiting.
            outgoing.trySend(command)
        }

        fun transmit(message: OutgoingMessage) = send(message)

        fun write(message: OutgoingMessage) = send(message)

        fun sendPayload(message: OutgoingMessage) = send(message)

        /** Sets the ISO of the camera phone. */
        fun setIso(iso: Int) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.ISO).setIntValue(iso).build()
        )

        /** Sets the shutter speed of the camera phone, in nanoseconds. */
        fun setShutter(shutter: Long) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.SHUTTER).setLongValue(shutter).build()
        )

        /** The ISO that the camera phone's auto exposure holds; 0 ends ISO priority. */
        fun setTargetIso(iso: Int) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.TARGET_AE_ISO).setIntValue(iso).build()
        )

        /** The shutter speed in nanoseconds that its auto exposure holds; 0 ends shutter priority. */
        fun setTargetShutter(shutter: Long) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.TARGET_AE_SHUTTER).setLongValue(shutter).build()
        )

        /** Asks the camera phone to reload its camera; the trigger says whether it is forced. */
        fun requestCameraReload(force: Boolean) = send(OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_VIDEO_MANAGER)
            .setVideoManagerMessages(VideoManagerMessages.newBuilder()
                .setType(VideoManagerMessages.Type.RELOAD)
                .setCameraReloadTrigger(if (force) "forced" else "requested"))
            .build()))

        /** Moves the camera phone's focus to [position] (0..1 along its focus arc). */
        fun setPosition(position: Float) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.FOCUS_CURRENT_POSITION).setFloatValue(position).build()
        )

        /** Sets the speed of the camera phone's focus pulls (the transition speed of its focus arc, the right one). */
        fun setSpeed(speed: Float) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.RIGHT_ARC_TRANSITION_SPEED).setFloatValue(speed).build()
        )

        /** Sets the camera phone's focus pull point A (its focus arc's first preset) to [position]. */
        fun setPullA(position: Float) = sendArcCommand(
            ArcSingleCommand.newBuilder().setAction(ArcSingleCommand.ActionType.FOCUS_PRESET1).setFloatValue(position).build()
        )

        /** Tells the camera phone whether it records video only, as this phone's setting now is. */
        fun value() = sendAudioCommand(AudioPanelSingleCmd.newBuilder()
            .setType(AudioPanelSingleCmd.CmdType.VIDEO_ONLY)
            .setVideoOnly(com.calmezo.remote.settings.AudioSettings.videoOnly)
            .build())

        /** Selects the camera phone's audio input. */
        fun setAudioDevice(device: AudioPanelOuterClass.AudioPanel.DeviceInfo) = sendAudioCommand(
            AudioPanelSingleCmd.newBuilder()
                .setType(AudioPanelSingleCmd.CmdType.SELECTED_AUDIO_DEVICE)
                .setSelectedAudioDevice(device)
                .build())

        private fun sendAudioCommand(command: AudioPanelSingleCmd) = send(OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.AUDIO)
                .setAudioSingleCmd(command))
            .build()))

        /** Sends the clip number of the naming convention (the CMS panel's clip reset). */
        fun sync() {
            scope.launch(block = ClipCommandSender(com.calmezo.remote.features.NamingConvention.getClipCount(), this, null)
                as suspend CoroutineScope.() -> Unit)
        }

        /** Sends the naming convention's random value (the CMS panel's random button). */
        fun randomFileNameCycling() {
            scope.launch(block = SendRandomValue(com.calmezo.remote.features.NamingConvention.randomLiveData().value.orEmpty(), this, null)
                as suspend CoroutineScope.() -> Unit)
        }

        /** Tells the camera phone whether the custom naming convention (content management) is in use. */
        fun syncNamingConvention() = send(OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
            .setPanelSingleCommand(PanelSingleCommand.newBuilder()
                .setPanel(PanelSingleCommand.Panel.CMS)
                .setCmsSingleCmd(com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.newBuilder()
                    .setType(com.calmezo.protobuf.communication.settings.CMSPanelSingleCmdOuterClass.CMSPanelSingleCmd.CmdType.CMS_ENABLED)
                    .setWasCMSEnabled(com.calmezo.remote.features.NamingConvention.usesFirstContentManagementOption())))
            .build()))

        /** Sends the storage location picked in the CMS panel. */
        fun sendStorageLocation(location: String) {
            scope.launch(block = SendStorageLocationTask(location, this, null) as suspend CoroutineScope.() -> Unit)
        }

        private fun sendArcCommand(command: ArcSingleCommand) = send(OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(command)
            .build()))

        /** Answers the dialog that the camera phone shows on this phone: the button pressed, or the option picked. */
        fun sendDialogCommand(action: DialogSingleCommand.ActionType, selectedOptionIndex: Int = 0) =
            send(OutgoingMessage(CommunicationMessage.newBuilder()
                .setType(MessageType.MESSAGE_DIALOG_SINGLE_COMMAND)
                .setDialogSingleCommand(DialogSingleCommand.newBuilder().setAction(action).setSelectedOptionIndex(selectedOptionIndex))
                .build()))

        companion object {
            fun send(session: Session, message: OutgoingMessage) = session.send(message)

            fun send(session: Session, action: DialogSingleCommand.ActionType) = session.sendDialogCommand(action)

            fun sendMessage(session: Session, message: OutgoingMessage) = session.send(message)
        }

        /**
         * The camera phone's device-panel switches as this phone last set them (the remote's device
         * panel): each change is sent at once as the panel's single command.
         */
        var orientationLock: Boolean = false
            set(value) {
                field = value
                sendDeviceCommand(DevicePanelSingleCmd.newBuilder()
                    .setType(DevicePanelSingleCmd.CmdType.ORIENTATION_LOCKED).setOrientationLocked(value).build())
            }

        var stitchRecodedFootage: Boolean = false
            set(value) {
                field = value
                sendDeviceCommand(DevicePanelSingleCmd.newBuilder()
                    .setType(DevicePanelSingleCmd.CmdType.STITCH_RECORDER_ENABLED).setStitchRecorderEnabled(value).build())
            }

        var gpsTagging: Boolean = false
            set(value) {
                field = value
                sendDeviceCommand(DevicePanelSingleCmd.newBuilder()
                    .setType(DevicePanelSingleCmd.CmdType.GPS_ENABLED).setGPSEnabled(value).build())
            }

        private fun sendDeviceCommand(command: DevicePanelSingleCmd) {
            scope.launch {
                send(OutgoingMessage(CommunicationMessage.newBuilder()
                    .setType(MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(PanelSingleCommand.newBuilder()
                        .setPanel(PanelSingleCommand.Panel.DEVICE)
                        .setDeviceSingleCmd(command))
                    .build()))
            }
        }

        /** The Frame.io panel's proxy quality (an index of its list), sent to the camera phone. */
        fun setProxyQuality(index: Int) {
            scope.launch(block = ProxyQualityCommand(index, this, null) as suspend CoroutineScope.() -> Unit)
        }

        /** The Frame.io panel's auto-upload choice (an index of its entries), sent to the camera phone. */
        fun setAutoUpload(index: Int) {
            scope.launch { sendAutoUpload(index) }
        }

        /** Whether the camera phone may upload over cellular data, sent to it. */
        fun setCellDataUsage(enabled: Boolean) {
            scope.launch(block = FrameIoCellDataSender(enabled, this, null) as suspend CoroutineScope.() -> Unit)
        }

        /**
         * The device panel's applied settings (the remote's device panel closing with changes): GPS
         * tagging, orientation lock and stitching, and whether the camera phone must reload its
         * camera for them, in one settings message of the DEVICE_PANEL type.
         */
        fun update(gpsEnabled: Boolean, orientationLocked: Boolean, stitchRecorderEnabled: Boolean, reloadCamera: Boolean) {
            scope.launch {
                val panel = DevicePanel.newBuilder()
                    .setGPSEnabled(gpsEnabled)
                    .setOrientationLocked(orientationLocked)
                    .setStitchRecorderEnabled(stitchRecorderEnabled)
                    .setReloadCamera(reloadCamera)
                    .build()
                send(OutgoingMessage(CommunicationMessage.newBuilder()
                    .setType(MessageType.MESSAGE_SETTINGS)
                    .setSettings(SettingsMessage.newBuilder()
                        .setType(SettingsMessage.PanelType.DEVICE_PANEL)
                        .setDevicePanel(panel))
                    .build()))
            }
        }

        internal fun setLens35AdapterEnabled(enabled: Boolean) {
            // Returns at once; the message is built and sent in a coroutine on scope, so nothing
            // is sent once scope is cancelled.
            scope.launch {
                val cmd = HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.newBuilder()
                        .setType(HardwarePanelSingleCmdOuterClass.HardwarePanelSingleCmd.CmdType.LENS_35_ADAPTER)
                        .setIs35MmAdapterEnabled(enabled)
                        .build()
                // Each wrapper's type tag names the payload set beside it (LENS_35_ADAPTER,
                // HARDWARE, panel single command); keep tags and payloads paired.
                val command = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.HARDWARE)
                        .setHardwareSingleCmd(cmd)
                        .build()
                val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                        .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                        .setPanelSingleCommand(command)
                        .build()
                send(OutgoingMessage(message))
            }
        }


        // Sends the resolution panel's HDR on/off command to the remote.
        fun setHdrEnabled(hdrEnabled: Boolean) {
            // The call returns at once. Building and sending run later in the session's scope, so
            // the caller gets no sign that the send happened.
            scope.launch {
                val resolutionCommand = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.newBuilder()
                    .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.HDR_ENABLED)
                    .setHDREnabled(hdrEnabled)
                    .build()
                // Each level sets a type tag together with its matching payload: HDR_ENABLED with
                // the HDR flag, RESOLUTION with the resolution command, and
                // MESSAGE_PANEL_SINGLE_COMMAND with this panel command.
                val panelCommand = PanelSingleCommandOuterClass.PanelSingleCommand.newBuilder()
                    .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
                    .setResolutionSingleCmd(resolutionCommand)
                    .build()
                val message = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
                    .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                    .setPanelSingleCommand(panelCommand)
                    .build()
                send(OutgoingMessage(message))
            }
        }

        // Tells the remote side whether the Frame.io login is active.
        suspend fun loggedIn(loggedIn: Boolean) {
            coroutineScope {
                // LOGGED_IN carries its state in the bool field; false reports that no login is
                // active.
                val command = FrameIoSingleCmd.newBuilder()
                    .setType(FrameIoSingleCmd.CmdType.LOGGED_IN)
                    .setBoolValue(loggedIn)
                    .build()
                // The outer type names the Frame.io single-command payload, so set both together.
                val message = CommunicationMessage.newBuilder()
                    .setType(CommunicationMessage.MessageType.MESSAGE_FRAME_IO_SINGLE_COMMAND)
                    .setFrameIoSingleCmd(command)
                    .build()
                write(MessageEnvelope(message))
            }
        }
    }

    /** The peer's session on the channel that carries the camera values and the settings. */
    var remoteCameraPeer: CameraPeer? = null

    /** The peer's session on the channel that carries the protobuf messages. */
    var remoteMsgCameraPeer: CameraPeer? = null

    /** The names of the LUTs that the peer may pick, sent with the settings. */
    var lutNames: List<String> = emptyList()

    private fun getLutList(): List<String> = lutNames

    /** The function buttons of this phone, as the commands that tell the peer their state. */
    var functions: List<FunctionSingleCmdOuterClass.FunctionSingleCmd> = emptyList()

    // Sends the function buttons as they are now, so the peer shows the same functions.
    private fun sendFunctionData() {
        val peer = remoteMsgCameraPeer ?: return
        for (function in functions) {
            peer.send(OutgoingMessage(CommunicationMessage.newBuilder()
                .setType(MessageType.FUNCTION_MESSAGE)
                .setFunctionSingleCmd(function)
                .build()))
        }
    }

    /** A sender of messages to the peer; the names below are the ones the command senders use. */
    interface Sender {
        fun send(message: OutgoingMessage)

        fun sendMessage(message: OutgoingMessage) = send(message)

        companion object {
            fun send(sender: Sender, message: OutgoingMessage) = sender.send(message)

            fun sendMessage(sender: Sender, message: OutgoingMessage) = sender.send(message)

            fun value(sender: Sender, message: OutgoingMessage) = sender.send(message)
        }
    }

    interface Channel : Sender {
        companion object {
            fun send(channel: Channel, message: OutgoingMessage) = channel.send(message)
        }
    }

    interface Client : Sender {
        fun sendCommand(message: OutgoingMessage) = send(message)

        companion object {
            fun send(client: Client, message: OutgoingMessage) = client.send(message)

            fun sendMessage(client: Client, message: OutgoingMessage) = client.send(message)
        }
    }

    interface Upstream : Sender {
        companion object {
            fun send(owner: Upstream, message: OutgoingMessage) = owner.send(message)
        }
    }

    interface Remote : Sender {
        fun sendToAll(message: OutgoingMessage) = send(message)
    }

    interface TargetInfo : Sender

    /**
     * The session on one data channel of the peer connection. The messages handed to [send] are
     * written to the channel in order, each as its protobuf bytes, while [scope] is active; the
     * camera values and the settings go out as one JSON text.
     */
    class CameraPeer private constructor(
        private val channel: DataChannel,
        private val context: Context,
        scope: CoroutineScope,
        queue: kotlinx.coroutines.channels.Channel<CommandAdapter>
    ) : Session(scope, queue) {

        constructor(channel: DataChannel, context: Context, scope: CoroutineScope) :
            this(channel, context, scope, kotlinx.coroutines.channels.Channel(kotlinx.coroutines.channels.Channel.UNLIMITED))

        private val values = JSONObject()

        init {
            scope.launch {
                for (message in queue) {
                    channel.send(DataChannel.Buffer(ByteBuffer.wrap(message.message.toByteArray()), true))
                }
            }
        }

        fun setPrimaryReticle(reticle: Any?) { values.put("primaryReticle", reticle?.toString()) }

        fun setSecondaryReticle(reticle: Any?) { values.put("secondaryReticle", reticle?.toString()) }

        fun setReticleEnabled(enabled: Boolean) { values.put("reticleEnabled", enabled) }

        fun setReticleShown(shown: Boolean) { values.put("reticleShown", shown) }

        fun setExposureConfig(config: Any?) { values.put("exposureConfig", config?.toString()) }

        /** Sends the camera values set since the last call. */
        fun applyValues() {
            sendText(JSONObject().put("values", values).toString())
        }

        fun sendSettings(settings: String, luts: List<String>) {
            sendText(JSONObject().put("settings", JSONObject(settings)).put("luts", JSONArray(luts)).toString())
        }

        private fun sendText(text: String) {
            channel.send(DataChannel.Buffer(ByteBuffer.wrap(text.toByteArray(Charsets.UTF_8)), false))
        }
    }
}

/**
 * Nothing is sent when this is called; the returned block builds and sends a new slider-type
 * message each time it runs in a coroutine. Negative or out-of-range indices still send a zoom
 * slider command.
 */
internal fun sliderTypeCommand(
    index: Int,
    outer: RemoteConnection.Session
): suspend CoroutineScope.() -> Unit = {
    val builder = ArcSingleCommand.newBuilder()
        .setAction(ArcSingleCommand.ActionType.SLIDER_TYPE)

    // Slider index: 0 live view, 1 ISO, 2 shutter, anything else zoom.
    val type = when (index) {
        0 -> ArcSingleCommand.SliderType.LV_SLIDER
        1 -> ArcSingleCommand.SliderType.ISO_SLIDER
        2 -> ArcSingleCommand.SliderType.SHUTTER_SLIDER
        else -> ArcSingleCommand.SliderType.ZOOM_SLIDER
    }

    val command = builder.setSliderType(type).build()

    val message = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
        .setArcSingleCommand(command).build()

    val adapter = RemoteMessage(message)

    RemoteConnection.Session.send(outer, adapter)
}

/**
 * Coroutine body that tells the remote which video encoder is selected
 * and whether that encoder supports 10-bit recording.
 */
internal fun RemoteConnection.Session.videoEncoderUpdate(name: String): suspend CoroutineScope.() -> Unit = {
    val supported10BitsNames = CodecCapabilities.tenBitEncoderNames()

    val videoEncoderType = DeviceInfoOuterClass.DeviceInfo.VideoCodecInfo
        .newBuilder()
        .setName(name)
        .setSupports10Bits(supported10BitsNames.contains(name))
        .build()

    val resolutionTypeCmd = ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
        .newBuilder()
        .setType(ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType.VIDEO_ENCODER)
        .setVideoEncoderType(videoEncoderType)
        .build()

    val singleCommand = PanelSingleCommandOuterClass.PanelSingleCommand
        .newBuilder()
        .setPanel(PanelSingleCommandOuterClass.PanelSingleCommand.Panel.RESOLUTION)
        .setResolutionSingleCmd(resolutionTypeCmd)
        .build()

    val message = CommunicationMessageOuterClass.CommunicationMessage
        .newBuilder()
        .setType(CommunicationMessageOuterClass.CommunicationMessage
            .MessageType.MESSAGE_PANEL_SINGLE_COMMAND
        )
        .setPanelSingleCommand(singleCommand)
        .build()

    send(OutgoingMessage(message))
}
