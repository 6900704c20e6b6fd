/*
 * Answers a graphic processor request from the resolution panel as a coroutine body. invoke makes
 * a fresh copy through create and runs invokeSuspend right away. That step picks a frame rate,
 * adjusts the size in legacy mode, asks VideoSettings whether the pair is supported, and sends the
 * answer through the owning upstream. The legacy flag controls both the size adjustment and the
 * reply's command type.
 */
package com.calmezo.remote

import android.util.Size
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass.CommunicationMessage
import com.calmezo.protobuf.communication.PanelSingleCommandOuterClass.PanelSingleCommand
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.CmdType
import com.calmezo.protobuf.communication.settings.ResolutionPanelSingleCmdOuterClass.ResolutionPanelSingleCmd.GraphicProcessorRequest
import com.calmezo.settings.VideoSettings
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2
import kotlinx.coroutines.CoroutineScope
import o.OutgoingMessage as CommandRequest
import common.SchedulerUpdate

// Answers a resolution panel request with whether the graphic processor supports the requested size and frame rate.
internal class GraphicProcessorCommand(private val request: GraphicProcessorRequest,
                                       private val legacy: Boolean,
                                       private val owner: RemoteConnection.Upstream,
                                       completion: Continuation<GraphicProcessorCommand?>?)
  :  SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {

  override fun invokeSuspend(result: Result<Any?>): Any? {
    // Rethrows any failure passed to the coroutine before doing any work.
    result.getOrThrow()
    val resolution = Size(request.resolution.resolutionWidth, request.resolution.resolutionHeight)

    // The default capture rate ignores current settings: 30 fps when prefersThirtyFps is set,
    // otherwise 24.
    val frameRate = if (request.defaultCaptureRate) {
      if (SchedulerUpdate.prefersThirtyFps) 30 else 24
    } else {
      VideoSettings.currentFrameRate()
    }

    // The same legacy flag later selects the NATIVE reply type, so both branches must stay in
    // step.
    val targetResolution = if (legacy) {
      VideoSettings.adjust(resolution)
    } else {
      resolution
    }

    val supported = VideoSettings.isSupported(targetResolution, frameRate)

    val commandType = if (legacy) {
      CmdType.GRAPHIC_PROCESSOR_SUPPORTED_NATIVE
    } else {
      CmdType.GRAPHIC_PROCESSOR_SUPPORTED
    }

    // The reply nests three levels: a resolution command inside a panel command inside a
    // communication message.
    val cmd = ResolutionPanelSingleCmd.newBuilder()
        .setType(commandType)
        .setGraphicProcessorSupported(supported)
        .build()
    val singleCommand = PanelSingleCommand.newBuilder()
        .setPanel(PanelSingleCommand.Panel.RESOLUTION)
        .setResolutionSingleCmd(cmd)
        .build()
    val response = CommunicationMessage.newBuilder()
        .setType(CommunicationMessage.MessageType.MESSAGE_PANEL_SINGLE_COMMAND)
        .setPanelSingleCommand(singleCommand)
        .build()
    RemoteConnection.Upstream.send(owner, CommandRequest(response))
    return Unit
  }

  private fun runSuspend(scope: CoroutineScope, settings: Continuation<Unit>): Any? {
    // The copy keeps this request, legacy flag and owner but is bound to the caller's
    // continuation.
    val create = create(scope, settings) as GraphicProcessorCommand
    // The body has no suspending call, so it completes at once and returns Unit.
    return create.invokeSuspend(Result.success(Unit))
  }

  override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
    return GraphicProcessorCommand(request, legacy, owner, completion as Continuation<GraphicProcessorCommand?>?)
  }

  override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
    return runSuspend(p1, p2)
  }

}
