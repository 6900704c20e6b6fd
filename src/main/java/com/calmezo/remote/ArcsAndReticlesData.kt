/*
 * Applies state sent from a remote controller, as protobuf arc messages and single commands, to
 * the local zoom, focus and exposure arcs, reticles and camera features. A full ArcMessage enters
 * through handleArcMessage, which updates every arc first and then pushes the exposure settings to
 * ExposureFeature. The single-command handlers each copy one field of an ArcSingleCommand onto one
 * reticle, arc or feature setter. Two LiveData-backed properties hold local state: a flag for
 * forced arc updates and the left multi slider index.
 */
package com.calmezo.remote

import android.graphics.PointF
import android.util.Range
import com.calmezo.camera.utils.ExposureConfig
import com.calmezo.protobuf.communication.arc.ArcMessageOuterClass.ArcMessage
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.Mode
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.ReticlePosition
import com.calmezo.protobuf.communication.arc.ArcSingleCommandOuterClass.ArcSingleCommand.SliderType
import com.calmezo.protobuf.communication.camera.CameraInfoOuterClass.CameraInfo.CameraOrientation
import com.calmezo.remote.features.ExposureFeature
import com.calmezo.remote.features.FocusFeature
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import support.ArcFocusSelection
import support.ExposureArc
import support.FocusArc
import support.LiveDataDelegates.LiveDataProperty
import support.RemoteData
import support.ReticleController
import support.ReticleController.Reticle
import support.ReticleController.ReticleType
import support.ZoomArc

object ArcsAndReticlesData : RemoteData {

    /**
     * Emissions are launched here so the caller never waits; collectors run on the IO dispatcher.
     */
    private val coroutineScope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    /**
     * A MutableSharedFlow built with no replay or buffer suspends emit until every current
     * subscriber takes the value, and drops it when there are none. The Unit carries no data, so
     * collectors read the arc objects themselves.
     */
    @JvmStatic
    val arcDataReceivedFlow = MutableSharedFlow<Unit>()

    /**
     * Only updateArcStates writes this, and only to true; nothing in this object sets it back to
     * false.
     */
    private var arcPositionsChanged: Boolean by LiveDataProperty(false)

    /**
     * Observers of this LiveData see every write made through the private delegate below, because
     * both use the same LiveDataProperty.
     */
    @JvmStatic
    val leftMultiSliderTypeIndexLd = LiveDataProperty(0)

    private var leftMultiSliderTypeIndex: Int by leftMultiSliderTypeIndexLd

    /**
     * Arc states are applied before the exposure settings. The flow emission is launched
     * asynchronously, though, so a collector may run before or after the ExposureFeature setters
     * below.
     */
    fun handleArcMessage(message: ArcMessage, forceUpdateArcs: Boolean = false) {
        updateArcStates(message, forceUpdateArcs)
        ExposureFeature.setExposureConfig(ExposureConfig(message.aperture, message.iso, message.shutterSpeed))
        ExposureFeature.setExposureCompensation(message.exposureCompensation)
        ExposureFeature.setLv(message.lv)
        // The protobuf bounds are widened to Long. android.util.Range throws
        // IllegalArgumentException when lower is greater than upper.
        ExposureFeature.setShutterRange(Range(message.shutterRange.lower.toLong(), message.shutterRange.upper.toLong()))
    }

    private fun updateArcStates(message: ArcMessage, forceUpdateArcs: Boolean) {
        ArcFocusSelection.setRightArcFocusSelected(message.rightArcFocusSelected)

        ZoomArc.apply {
            setTransitionSpeed(message.leftArcTransitionSpeed)
            setPreset1(message.zoomPreset1)
            setPreset2(message.zoomPreset2)
            setCurrentPosition(message.zoomCurrentPosition)
        }

        FocusArc.apply {
            setTransitionSpeed(message.rightArcTransitionSpeed)
            setPreset1(message.focusPreset1)
            setPreset2(message.focusPreset2)
            setCurrentPosition(message.focusCurrentPosition)
        }

        // Unlike zoom and focus, the exposure arc gets no transition speed from the message.
        ExposureArc.apply {
            setPreset1(message.exposurePreset1)
            setPreset2(message.exposurePreset2)
            setCurrentPosition(message.exposureCurrentPosition)
        }

        // When forceUpdateArcs is false the flag keeps whatever value it already had.
        if (forceUpdateArcs)
            arcPositionsChanged = true

        // Tell collectors that new arc data has arrived.
        coroutineScope.launch {
            arcDataReceivedFlow.emit(Unit)
        }
    }

    @JvmStatic
    fun setReticleEnabled(command: ArcSingleCommand) {
        ReticleController.getReticleEnabled().TargetApi(command.boolValue)
    }

    @JvmStatic
    fun setExposureReticleState(command: ArcSingleCommand) {
        val reticleState = command.reticleState
        val reticle = ReticleController.getExposureReticle()
        // The checks run in order, so isReticle wins over isManual. If both are true the type is
        // RETICLE, and if neither is true it is CENTER_WEIGHT. The lock flag is passed through
        // unchanged in every case.
        val type = when {
            reticleState.isReticle -> ReticleType.RETICLE
            reticleState.isManual -> ReticleType.MANUAL
            else -> ReticleType.CENTER_WEIGHT
        }
        reticle.setState(type, reticleState.isLocked)
    }

    @JvmStatic
    fun setFocusReticleState(command: ArcSingleCommand) {
        val reticleState = command.reticleState
        val reticle = ReticleController.getFocusReticle()
        // Same precedence as the exposure reticle: RETICLE, then MANUAL, else CENTER_WEIGHT.
        val type = when {
            reticleState.isReticle -> ReticleType.RETICLE
            reticleState.isManual -> ReticleType.MANUAL
            else -> ReticleType.CENTER_WEIGHT
        }
        reticle.setState(type, reticleState.isLocked)
    }

    @JvmStatic
    fun setExposureConfig(command: ArcSingleCommand) {
        val config = command.config
        ExposureFeature.setExposureConfig(ExposureConfig(config.aperture, config.iso, config.shutterSpeed))
    }

    @JvmStatic
    fun setReticlePosition(position: ReticlePosition) {
        // Only x can change; y is always passed through as received. For example, with the front
        // camera, x = 0.2 becomes 0.8.
        var x = position.x
        val info = SettingsData.cameraInfo()
        val cameraOrientation = info.orientation
        // The front camera image is mirrored, so the horizontal coordinate is flipped.
        if (cameraOrientation.name == CameraOrientation.FRONT.name) {
            x = 1f - position.x
        }
        // The exposure flag picks the target. When it is false, the point goes to focus.
        if (position.exposure) {
            ReticleController.setExposurePoint(PointF(x, position.y))
        } else {
            ReticleController.setFocusPoint(PointF(x, position.y))
        }
    }

    @JvmStatic
    fun setExposureReticleEnabled(command: ArcSingleCommand) {
        val reticle = ReticleController.getExposureReticle()
        // The enabled state is set through the static Reticle.setEnabled with the exposure reticle
        // as argument.
        Reticle.setEnabled(reticle, command.boolValue)
    }

    @JvmStatic
    fun setIso(command: ArcSingleCommand) {
        // The field is assigned on the object returned by getExposureConfig, not passed to a
        // setter.
        ExposureFeature.getExposureConfig().iso = command.intValue
    }

    @JvmStatic
    fun setExposureReticleActive(command: ArcSingleCommand) {
        val reticle = ReticleController.getExposureReticle()
        Reticle.setEnabled(reticle, command.boolValue)
    }

    @JvmStatic
    fun setShutterSpeed(command: ArcSingleCommand) {
        ExposureFeature.getExposureConfig().shutterSpeedInNanos = command.longValue
    }

    @JvmStatic
    fun setFocusArcPosition(command: ArcSingleCommand) {
        FocusArc.setCurrentPosition(command.floatValue)
    }

    @JvmStatic
    fun setExposureArcPosition(command: ArcSingleCommand) {
        ExposureArc.setCurrentPosition(command.floatValue)
    }

    /**
     * Any Mode other than the five listed maps to OFF.
     */
    private fun toExposureMode(mode: Mode): ExposureFeature.MeteringMode {
        return when (mode) {
            Mode.AUTO -> ExposureFeature.MeteringMode.AUTO
            Mode.POINT -> ExposureFeature.MeteringMode.POINT
            Mode.MATRIX -> ExposureFeature.MeteringMode.MATRIX
            Mode.CENTER -> ExposureFeature.MeteringMode.CENTER
            Mode.RETICLE -> ExposureFeature.MeteringMode.RETICLE
            else -> ExposureFeature.MeteringMode.OFF
        }
    }

    /**
     * Same mapping as toExposureMode, targeting FocusFeature: any unlisted Mode becomes OFF.
     */
    private fun toFocusMode(mode: Mode): FocusFeature.FocusMode {
        return when (mode) {
            Mode.AUTO -> FocusFeature.FocusMode.AUTO
            Mode.POINT -> FocusFeature.FocusMode.POINT
            Mode.MATRIX -> FocusFeature.FocusMode.MATRIX
            Mode.CENTER -> FocusFeature.FocusMode.CENTER
            Mode.RETICLE -> FocusFeature.FocusMode.RETICLE
            else -> FocusFeature.FocusMode.OFF
        }
    }

    @JvmStatic
    fun setExposureMode(command: ArcSingleCommand) {
        val mode: Mode = command.mode
        ExposureFeature.setMeteringMode(toExposureMode(mode))
    }

    @JvmStatic
    fun setFocusMode(command: ArcSingleCommand) {
        val mode: Mode = command.mode
        FocusFeature.setFocusMode(toFocusMode(mode))
    }

    @JvmStatic
    fun setExposureIntValue(command: ArcSingleCommand) {
        ExposureFeature.setIntValue(command.intValue)
    }

    @JvmStatic
    fun setExposureLongValue(command: ArcSingleCommand) {
        ExposureFeature.setLongValue(command.longValue)
    }

    fun setLeftMultiSliderType(command: ArcSingleCommand) {
        // Index of the slider shown on the left multi slider; anything unknown maps to the last slot.
        leftMultiSliderTypeIndex = when (command.sliderType) {
            SliderType.LV_SLIDER -> 0
            SliderType.ISO_SLIDER -> 1
            SliderType.SHUTTER_SLIDER -> 2
            else -> 3
        }
    }

    @JvmStatic
    fun resetReticlePoints() {
        // PointF() is (0, 0). The focus point is reset first, then the exposure point.
        ReticleController.setFocusPoint(PointF())
        ReticleController.setExposurePoint(PointF())
    }
}
