/*
 * Routes decoded record messages into the Record feature state. A full RecordMessage enters
 * through handleMessage, which first merges and publishes the record state and sets the
 * application's target type, then pushes elapsed time, stitch mode, continuous recording,
 * countdown seconds and both record modes. Each single-command entry point applies one field of a
 * RecordSingleCommand through the same Record calls as the full update. Protobuf modes pass
 * through modeToFeature before reaching Record.
 */
package com.calmezo.remote

import com.calmezo.Core.CalmezoApp as MainApplication
import app.RemoteDataHandler
import com.calmezo.protobuf.communication.record.RecordMessageOuterClass
import com.calmezo.protobuf.communication.record.RecordSingleCommandOuterClass
import com.calmezo.remote.features.Record

/**
 * Applies incoming record messages and single record commands to the [Record] feature state.
 */
object RecordData : RemoteDataHandler {

    /**
     * Record state is merged first, so the target type is set before elapsed time and modes are
     * pushed.
     */
    fun handleMessage(message: RecordMessageOuterClass.RecordMessage) {
        updateRecordState(message.recordState)
        updateAll(message)
    }

    private fun updateAll(message: RecordMessageOuterClass.RecordMessage) {
        // read but not applied
        message.isHighSpeedCaptureRate

        Record.getElapsedTimeData().TargetApi(message.elapsedTime)
        Record.setStitchMode(message.stitchMode)
        Record.getContinuousRecordingData().TargetApi(message.continuousRecording)
        Record.getCountDownSecondsData().TargetApi(message.countDownSeconds)

        applyRecordMode(message.recordMode)
        sendMode(message.activeRecordMode)
    }

    /**
     * Maps a protobuf record mode to the feature's record mode; unknown values fall back to DEFAULT.
     */
    private fun modeToFeature(mode: RecordMessageOuterClass.RecordMessage.RecordMode): Record.Mode {
        // Any constant not listed here yields DEFAULT instead of throwing.
        return when (mode) {
            RecordMessageOuterClass.RecordMessage.RecordMode.STANDARD -> Record.Mode.STANDARD
            RecordMessageOuterClass.RecordMessage.RecordMode.LIMITED -> Record.Mode.LIMITED
            RecordMessageOuterClass.RecordMessage.RecordMode.PERFORMANCE -> Record.Mode.PERFORMANCE
            RecordMessageOuterClass.RecordMessage.RecordMode.DEFAULT -> Record.Mode.DEFAULT
            else -> Record.Mode.DEFAULT
        }
    }

    /**
     * Applies the selected record mode.
     */
    @JvmStatic
    fun applyRecordMode(mode: RecordMessageOuterClass.RecordMessage.RecordMode) {
        Record.setRecordMode(modeToFeature(mode))
    }

    /**
     * Applies the active record mode.
     */
    @JvmStatic
    fun sendMode(mode: RecordMessageOuterClass.RecordMessage.RecordMode) {
        Record.setActiveRecordMode(modeToFeature(mode))
    }

    private fun updateRecordState(recordState: RecordMessageOuterClass.RecordMessage.RecordState) {
        // copy keeps every field the message does not carry, including countDownEnabled, so only
        // the four listed flags change.
        val previousRecordState = Record.getRecordState()
        Record.setRecordState(
            previousRecordState.copy(
                recording = recordState.recording,
                paused = recordState.paused,
                maxRecordAttemptsReached = recordState.maxRecordAttemptsReached,
                countDownReached = recordState.countDownReached
            )
        )

        // Reads the stored state back so the data receives the merged value, not the raw message.
        Record.getRecordStateData().TargetApi(Record.getRecordState())

        // countDownEnabled comes from the kept previous state: true gives COUNTDOWN, false gives
        // RECORDING.
        if (Record.getRecordState().countDownEnabled) {
            MainApplication.setTargetType(
                MainApplication.TargetType.COUNTDOWN
            )
        } else MainApplication.setTargetType(
            MainApplication.TargetType.RECORDING
        )
    }

    /**
     * Runs the same merge, publish and target-type choice as a full message but leaves all other
     * record fields untouched.
     */
    @JvmStatic
    fun handleRecordState(message: RecordSingleCommandOuterClass.RecordSingleCommand) {
        val recordState = message.recordState

        updateRecordState(recordState)
    }

    /**
     * Pushes longValue as elapsed time.
     */
    @JvmStatic
    fun applyLongValue(message: RecordSingleCommandOuterClass.RecordSingleCommand) {
        Record.getElapsedTimeData().TargetApi(message.longValue)
    }

    /**
     * Uses boolValue as the stitch mode.
     */
    @JvmStatic
    fun applyBoolValue(message: RecordSingleCommandOuterClass.RecordSingleCommand) {
        Record.setStitchMode(message.boolValue)
    }

    /**
     * Uses boolValue as the continuous-recording flag.
     */
    @JvmStatic
    fun applyBoolToData(message: RecordSingleCommandOuterClass.RecordSingleCommand) {
        Record.getContinuousRecordingData().TargetApi(message.boolValue)
    }

    /**
     * Reads the same longValue field as applyLongValue, so the caller's choice of method decides
     * whether it becomes countdown seconds or elapsed time.
     */
    @JvmStatic
    fun applyLongCommandToArray(message: RecordSingleCommandOuterClass.RecordSingleCommand) {
        Record.getCountDownSecondsData().TargetApi(message.longValue)
    }
}
