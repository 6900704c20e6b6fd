package com.calmezo.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.calmezo.camera.CameraEvent
import com.calmezo.camera.CameraManager
import o.getSharedElementEnterTransition
import o.getTappableElementInsets
import o.requireDialog

/**
 * Recording: whether a clip is being recorded, and the recording mode, which decides whether the
 * picture goes through the graphic processor (the GPU filters) on its way to the encoder.
 */
object Record : androidx.lifecycle.LifecycleObserver {

    /**
     * STANDARD and PERFORMANCE record through the graphic processor; LIMITED records straight from
     * the camera; DEFAULT is the mode chosen for the device, NONE no recording mode yet.
     */
    enum class Mode { NONE, DEFAULT, STANDARD, PERFORMANCE, LIMITED }

    enum class State {
        IDLE,
        PREPARING,
        RECORDING,
        STOPPING;

        fun isRecording(): Boolean = this == RECORDING

        /** Anything but idle: a recording is being set up, running or finishing. */
        val isActive: Boolean
            get() = this != IDLE
    }

    /** The path from the camera to the encoder in the current mode. */
    class Pipeline(private val graphicProcessor: Boolean) {
        fun supportsGraphicProcessor(): Boolean = graphicProcessor
    }

    private val state = MutableLiveData(State.IDLE)

    @Volatile
    private var current = State.IDLE
    private var mode = Mode.DEFAULT

    /** Whether the recording mode lets the picture go through the graphic processor, as a Compose state. */
    @Suppress("UNCHECKED_CAST")
    private val graphicProcessorState =
        getTappableElementInsets.getArrayClass(true, getSharedElementEnterTransition as androidx.compose.runtime.SnapshotMutationPolicy<Boolean>)

    @JvmStatic
    fun initialize() {
        current = State.IDLE
        state.postValue(State.IDLE)
        mode = Mode.DEFAULT
        graphicProcessorState.TypeReference(pipeline().supportsGraphicProcessor())
    }

    @JvmStatic
    fun state(): LiveData<State> = state

    /** True while a recording is being set up, running or finishing (the state is active). */
    val recordingActive: LiveData<Boolean> = state.map { it.isActive }

    /** An audio level of the running recording, 0 silent to 1 full scale. */
    class Level(@JvmField val value: Float)

    /** The recorder's audio levels, for the recording controls; not observed in mode NONE. */
    @JvmField
    val level = MutableLiveData<Level>()

    @JvmStatic
    fun isRecording(): Boolean = current.isRecording()

    @JvmStatic
    fun setRecording(recording: Boolean) {
        current = if (recording) State.RECORDING else State.IDLE
        state.postValue(current)
    }

    @JvmStatic
    fun getMode(): Mode = mode

    /** Whether focus assist is on, so the picture sent on is the magnified one. */
    @JvmStatic
    fun isFocusAssistOn(): Boolean = FocusFeature.focusAssistOn

    @JvmStatic
    fun getRecordMode(): Mode = mode

    /** A recording is being set up, running or finishing. */
    @JvmStatic
    fun isActive(): Boolean = current.isActive

    /** Clips on a storage that can't hold 4 GiB files are split, and the parts get indexed names. */
    @JvmStatic
    fun usesIndexedFileNames(): Boolean = !Storage.isUnlimitedFileSizeSupported()

    @JvmStatic
    fun setMode(mode: Mode) {
        this.mode = mode
        graphicProcessorState.TypeReference(pipeline().supportsGraphicProcessor())
    }

    @JvmStatic
    fun getGraphicProcessorState(): requireDialog<Boolean> = graphicProcessorState

    @JvmStatic
    fun pipeline(): Pipeline = Pipeline(mode != Mode.LIMITED)

    /** A newly connected or removed microphone is announced, so the recorder picks its source again. */
    @JvmStatic
    fun onAudioSourcesChanged() {
        CameraManager.dispatchEvent(CameraEvent.AUDIO_SOURCE_CHANGED)
    }
}
