package com.calmezo.remote

import com.calmezo.features.RemoteFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.function.FunctionSingleCmdOuterClass.FunctionSingleCmd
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
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import o.OutgoingMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.webrtc.DataChannel

/**
 * Job 17: a function button pressed on the remote control reaches the camera phone's handler. The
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

    @Test
    fun functionClickSentByTheControllerReachesTheCameraHandler() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        ServerSocket(0, 1, InetAddress.getLoopbackAddress()).use { server ->
            val controllerChannel = LoopbackChannel(Socket(InetAddress.getLoopbackAddress(), server.localPort))
            val cameraChannel = LoopbackChannel(server.accept())

            // The camera phone's side, as DataChannelSetup joins the protobuf channel.
            val camera = RemoteConnection(scope)
            cameraChannel.registerObserver(MessageChannelObserver(cameraChannel, camera))
            camera.remoteMsgCameraPeer = RemoteConnection.CameraPeer(cameraChannel, context, camera.defaultScope)

            val received = async(start = CoroutineStart.UNDISPATCHED) { withTimeout(10_000) { RemoteFeature.functionCommands.first() } }
            // The remote control's session on its end of the channel.
            val controller = RemoteConnection.CameraPeer(controllerChannel, context, scope)
            val click = FunctionSingleCmd.newBuilder().setType(FunctionSingleCmd.CmdType.FN_CLICKED)
                .setFnName("FOCUS_PEAKING").setFnPosition("2").build()
            RemoteConnection.Session.send(controller, OutgoingMessage(CommunicationMessage.newBuilder()
                .setType(CommunicationMessage.MessageType.FUNCTION_MESSAGE).setFunctionSingleCmd(click).build()))

            assertEquals(Pair("FOCUS_PEAKING", "2"), received.await())
            controllerChannel.close()
            cameraChannel.close()
        }
        scope.cancel()
    }
}
