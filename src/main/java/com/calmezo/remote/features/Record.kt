package com.calmezo.remote.features

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/**
 * The recording of the camera phone as the controlling phone sees it: the record state, times and
 * modes arrive in record messages (see RecordData) and are kept here for the remote screens.
 */
object Record {

    enum class Mode { DEFAULT, STANDARD, PERFORMANCE, LIMITED }

    /** The recording level in force; only LIMITED records without the graphic processor. */
    enum class Level {
        STANDARD,
        PERFORMANCE,
        LIMITED;

        fun allowsGraphicProcessor(): Boolean = this != LIMITED
    }

    enum class State { IDLE, RECORDING, PAUSED }

    /** What the camera phone records: with sound or without. */
    data class RecordType(val isAudioEnabled: Boolean)

    /** The record type the camera phone reported last; null before it did. */
    val currentRecordType = MutableLiveData<RecordType?>(null)

    data class RecordState(
        val recording: Boolean = false,
        val paused: Boolean = false,
        val maxRecordAttemptsReached: Boolean = false,
        val countDownReached: Boolean = false,
        val countDownEnabled: Boolean = false,
    )

    private var recordState = RecordState()
    private val recordStateData = MutableLiveData(RecordState())
    private val state = MutableLiveData(State.IDLE)
    private val recordingActive = MutableLiveData(false)
    private val elapsedTime = MutableLiveData(0L)
    private val countDownSeconds = MutableLiveData(0L)
    private val continuousRecording = MutableLiveData(false)
    private val stitchSettings = MutableLiveData(false)
    private var stitchMode = false
    private var recordMode = Mode.DEFAULT
    private var activeRecordMode = Mode.DEFAULT

    /** Whether the camera phone stitches the recorded footage into one file. */
    @JvmStatic
    var stitchEnabled: Boolean
        get() = stitchSettings.value == true
        set(value) {
            stitchSettings.value = value
        }

    @JvmStatic
    fun getRecordState(): RecordState = recordState

    @JvmStatic
    fun setRecordState(newState: RecordState) {
        recordState = newState
        val current = when {
            newState.paused -> State.PAUSED
            newState.recording -> State.RECORDING
            else -> State.IDLE
        }
        state.postValue(current)
        recordingActive.postValue(current != State.IDLE)
    }

    @JvmStatic
    fun getRecordStateData(): MutableLiveData<RecordState> = recordStateData

    @JvmStatic
    fun recordStateLive(): LiveData<State> = state

    @JvmStatic
    fun getRecordingActive(): LiveData<Boolean> = recordingActive

    /** Seconds recorded so far. */
    @JvmStatic
    fun getElapsedTimeData(): MutableLiveData<Long> = elapsedTime

    @JvmStatic
    fun getElapsedTime(): LiveData<Long> = elapsedTime

    /** Seconds of countdown before recording starts. */
    @JvmStatic
    fun getCountDownSecondsData(): MutableLiveData<Long> = countDownSeconds

    @JvmStatic
    fun getCountDownTime(): LiveData<Long> = countDownSeconds

    @JvmStatic
    fun getContinuousRecordingData(): MutableLiveData<Boolean> = continuousRecording

    /** Whether the camera phone records continuously, without the countdown limit. */
    @JvmStatic
    fun isContinuousRecording(): Boolean = continuousRecording.value == true

    /** The countdown limit of a recording in seconds, as the camera phone sent it. */
    @JvmStatic
    fun maxDuration(): Long = countDownSeconds.value ?: 0L

    /** No record message carries a frame offset, so the time code's frames count from 0. */
    @JvmStatic
    fun hasFrameOffset(): Boolean = false

    @JvmStatic
    fun setStitchMode(enabled: Boolean) {
        stitchMode = enabled
    }

    @JvmStatic
    fun stitchSettings(): LiveData<Boolean> = stitchSettings

    @JvmStatic
    fun setStitchRecorderEnabled(enabled: Boolean) {
        stitchSettings.postValue(enabled)
    }

    @JvmStatic
    fun setRecordMode(mode: Mode) {
        recordMode = mode
    }

    @JvmStatic
    fun setActiveRecordMode(mode: Mode) {
        activeRecordMode = mode
    }

    /** The level asked for by the selected mode; DEFAULT records at the standard level. */
    @JvmStatic
    fun requestedLevel(): Level = levelOf(recordMode)

    /** The level the camera phone records at now. */
    @JvmStatic
    fun level(): Level = levelOf(activeRecordMode)

    private fun levelOf(mode: Mode): Level = when (mode) {
        Mode.LIMITED -> Level.LIMITED
        Mode.PERFORMANCE -> Level.PERFORMANCE
        else -> Level.STANDARD
    }
}
