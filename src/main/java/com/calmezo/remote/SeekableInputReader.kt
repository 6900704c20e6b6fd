/*
 * Builds a communication message holding an ARC single command with the CONFIG action, filled from
 * the stored exposure values and the shared ExposureFeature state. It then passes getAdapter's
 * result for that message, together with the stored connection, to RemoteConnection.value.value.
 * invoke first calls create to get a new instance for the given completion, then runs that
 * instance's invokeSuspend once with Unit, which returns Unit.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote

import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.features.ExposureFeature
import com.calmezo.protobuf.communication.CommunicationMessageOuterClass
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass
import kotlinx.coroutines.CoroutineScope
import o.checkDeviceLocationSettings
import o.getAdapter
import o.getDisplayCutoutList
import o.getIterator
import o.onRecordingToFileDescriptorStopped

// Sends the current aperture, ISO, shutter speed and AE mode to the remote as an ARC config command.
internal class SeekableInputReader(
    private val exposureConfig: ExposureConfig,
    private val connectionValue: RemoteConnection.value,
    completion: checkDeviceLocationSettings<Any?>
) : getDisplayCutoutList(2, completion), onRecordingToFileDescriptorStopped<CoroutineScope, checkDeviceLocationSettings<in Unit>, Any?> {
    override fun invokeSuspend(result: Any?): Any? {
        // A resumed result of type getIterator.TargetApi is not processed further: its
        // ServiceStartNotAllowedException field is thrown before any message is built.
        if (result is getIterator.TargetApi) {
            throw result.ServiceStartNotAllowedException
        }
        // The AE-off flag is read from the shared ExposureFeature state rather than from
        // exposureConfig, so it reflects that state at the moment this runs.
        val msg = CommunicationMessageOuterClass.CommunicationMessage.newBuilder()
            .setType(CommunicationMessageOuterClass.CommunicationMessage.MessageType.MESSAGE_ARC_SINGLE_COMMAND)
            .setArcSingleCommand(
                ArcSingleCommandOuterClass.ArcSingleCommand.newBuilder()
                    .setAction(ArcSingleCommandOuterClass.ArcSingleCommand.ActionType.CONFIG)
                    .setConfig(
                        ArcSingleCommandOuterClass.ArcSingleCommand.Config.newBuilder()
                            .setAperture(exposureConfig.TargetApi())
                            .setIso(exposureConfig.ServiceStartNotAllowedException())
                            .setShutterSpeed(exposureConfig.getArrayClass())
                            .setAeModeOff(ExposureFeature.getArrayClass() == ExposureFeature.value.OFF)
                            .build()
                    )
                    .build()
            ).build()
        getAdapter(msg).let {
            RemoteConnection.value.value(connectionValue, it)
        }
        return Unit
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: checkDeviceLocationSettings<*>): checkDeviceLocationSettings<Unit> {
        // The value argument is ignored; only the two stored fields move into the new instance,
        // bound to the given completion.
        return SeekableInputReader(
            exposureConfig,
            connectionValue,
            completion as checkDeviceLocationSettings<Any?>
        ) as checkDeviceLocationSettings<Unit>
    }

    /**
     * Unit is passed as the result, so the throw branch in invokeSuspend is not taken on this
     * path.
     */
    override fun invoke(scope: CoroutineScope, completion: checkDeviceLocationSettings<in Unit>): Any? {
        return (create(scope, completion) as SeekableInputReader).invokeSuspend(Unit)
    }
}
