package com.calmezo.remote

import android.app.NotificationManager
import android.content.Context
import android.media.AudioManager
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.calmezo.features.RemoteFeature
import com.calmezo.persistence.PropertyManager
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd
import com.calmezo.remote.core.AppSettings
import com.calmezo.remote.features.NamingConvention
import com.calmezo.remote.ui.settings.viewmodels.CmsViewModel
import com.calmezo.protobuf.communication.imagingpanel.WhiteBalanceSingleCmdOuterClass.WhiteBalanceSingleCmd
import common.PresetPublisher
import common.PresetSelection
import com.calmezo.ui.main.viewmodels.RemoteQamViewModel
import core.CrisperManager
import core.RamenWrapper
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import java.nio.ByteBuffer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.OutgoingMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.webrtc.DataChannel

/**
 * A function button pressed on the remote control reaches the camera phone's handler. The
 * controller's session (RemoteConnection.CameraPeer) writes the command to its protobuf data
 * channel; the camera phone's RemoteConnection reads it through the MessageChannelObserver that
 * DataChannelSetup registers, and its handler publishes it on RemoteFeature's function stream.
 * WebRTC's transport is native code, so the two data channels are joined by a TCP socket on this
 * machine's loopback address.
 */
@RunWith(RobolectricTestRunner::class)
class RemoteCommandLoopbackTest {

    /** One end of a data channel whose frames travel over a loopback socket. */
    private class LoopbackChannel(private val socket: Socket) : DataChannel(0) {
        private val output = DataOutputStream(socket.getOutputStream())

        override fun label() = "remote_protobuf"

        override fun send(buffer: DataChannel.Buffer): Boolean {
            val bytes = ByteArray(buffer.data.remaining()).also { buffer.data.get(it) }
            synchronized(output) {
                output.writeBoolean(buffer.binary)
                output.writeInt(bytes.size)
                output.write(bytes)
                output.flush()
            }
            return true
        }

        override fun registerObserver(observer: DataChannel.Observer) {
            Thread {
                val input = DataInputStream(socket.getInputStream())
                while (true) {
                    val binary = runCatching { input.readBoolean() }.getOrNull() ?: break
                    val bytes = ByteArray(input.readInt()).also { input.readFully(it) }
                    observer.onMessage(DataChannel.Buffer(ByteBuffer.wrap(bytes), binary))
                }
            }.apply { isDaemon = true }.start()
        }

        override fun close() = socket.close()
    }

    /** Joins the controller's session to a camera phone's RemoteConnection over loopback and runs [block] with the session. */
    private fun withLoopback(block: suspend CoroutineScope.(RemoteConnection.Session) -> Unit) = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val controllerChannel = LoopbackChannel(Socket(InetAddress.getLoopbackAddress(), server.localPort))
            val cameraChannel = LoopbackChannel(server.accept())

            // The camera phone's side, as DataChannelSetup joins the protobuf channel.
            val camera = RemoteConnection(scope)
            cameraChannel.registerObserver(MessageChannelObserver(cameraChannel, camera))
            camera.remoteMsgCameraPeer = RemoteConnection.CameraPeer(cameraChannel, context, camera.defaultScope)

            // The remote control's session on its end of the channel.
            block(RemoteConnection.CameraPeer(controllerChannel, context, scope))
            controllerChannel.close()
            cameraChannel.close()
        }
        scope.cancel()
    }

    @Test
    fun functionClickSentByTheControllerReachesTheCameraHandler() = withLoopback { controller ->
        val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { RemoteFeature.functionCommands.first() } }
        val click = FunctionSingleCmd.newBuilder().setType(FunctionSingleCmd.CmdType.FN_CLICKED)
            .setFnName("FOCUS_PEAKING").setFnPosition("2").build()
        RemoteConnection.Session.send(controller, OutgoingMessage(CommunicationMessage.newBuilder()
            .setType(CommunicationMessage.MessageType.FUNCTION_MESSAGE).setFunctionSingleCmd(click).build()))

        assertEquals(Pair("FOCUS_PEAKING", "2"), received.await())
    }

    /** A white-balance preset pick selects preset A only for the tag "presetA"; any other tag selects B. */
    @Test
    fun whiteBalancePresetPickSelectsThePresetOnTheCamera() = withLoopback { controller ->
        for ((tag, expected) in listOf("presetA" to PresetSelection.PRESET_A, "presetB" to PresetSelection.PRESET_B)) {
            val selected = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { PresetPublisher.selections.first() } }
            val pick = WhiteBalanceSingleCmd.newBuilder().setType(WhiteBalanceSingleCmd.CmdType.PRESET).setPresetTag(tag).build()
            RemoteConnection.Session.send(controller, OutgoingMessage(CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
                .setPanelSingleCommand(PanelSingleCommand.newBuilder().setPanel(PanelSingleCommand.Panel.WHITE_BALANCE)
                    .setWhiteBalanceSingleCmd(pick))
                .build()))
            assertEquals(expected, selected.await())
        }
    }

    /** Disconnecting from the remote QAM leaves this phone neither host nor client. */
    @Test
    fun disconnectingTheRemoteDeviceClearsBothRoles() = runBlocking {
        RemoteFeature.isHost = true
        RemoteQamViewModel(RamenWrapper(), CrisperManager(), Dispatchers.Unconfined).onDisconnectRemoteDevice()
        withTimeout(10_000) { while (RemoteFeature.isHost) delay(10) }
        assertFalse(RemoteFeature.isClient)
    }

    /** The remote settings, kept on an activity's lifecycle, take their stored values when it resumes. */
    @Test
    fun remoteSettingsTakeTheirStoredValuesOnResume() {
        PropertyManager.getInstance().apply(mapOf("remote_touches_visible" to "true"))
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create()
        activity.get().lifecycle.addObserver(AppSettings)
        activity.start().resume()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(AppSettings.isTouchesVisible)
    }

    /** With notifications muted in the remote settings, they are silent while the activity is resumed and back after. */
    @Test
    fun notificationsAreMutedWhileTheActivityIsResumed() {
        val context = RuntimeEnvironment.getApplication()
        shadowOf(context.getSystemService(NotificationManager::class.java)).setNotificationPolicyAccessGranted(true)
        val audio = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audio.setStreamVolume(AudioManager.STREAM_NOTIFICATION, 5, 0)
        AppSettings.muteNotifications = true
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).create()
        activity.get().lifecycle.addObserver(AppSettings)
        activity.start().resume()
        assertEquals(0, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
        activity.pause()
        assertEquals(5, audio.getStreamVolume(AudioManager.STREAM_NOTIFICATION))
    }

    /** The remote CMS screen's view model stops following the naming convention once it is cleared. */
    @Test
    fun aClearedCmsViewModelNoLongerFollowsTheProductionName() {
        val store = ViewModelStore()
        val model = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                CmsViewModel(RuntimeEnvironment.getApplication(), Dispatchers.Unconfined) as T
        })[CmsViewModel::class.java]
        NamingConvention.setProductionName("Day one")
        assertEquals("Day one", model.getProduction())
        store.clear()
        NamingConvention.setProductionName("Day two")
        assertEquals("Day one", model.getProduction())
    }

    /** The remote flag and option settings keep what is written to them. */
    @Test
    fun remoteFlagAndOptionSettingsKeepTheirValues() {
        AppSettings.flagEnabled = true
        AppSettings.optionEnabled = true
        assertTrue(AppSettings.flagEnabled)
        assertTrue(AppSettings.optionEnabled)
    }
}
