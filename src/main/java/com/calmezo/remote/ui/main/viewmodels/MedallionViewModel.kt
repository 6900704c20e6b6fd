/*
 * Keeps the Compose and LiveData state behind a medallion overlay: its visibility, a storage
 * figure, a formatted time code and a video configuration label. The observer-adding methods take
 * a lifecycle owner and forward battery, storage, recording and video-setting LiveData into that
 * state, so nothing changes until one of them has been called. TimeCodeUpdater turns a raw count
 * into prefix, time, frame and suffix text and, outside continuous recording, also pushes the
 * remaining countdown through updateCountDownTime. Elapsed and countdown seconds reach their
 * LiveData through blocks handed to setDeviceInfo.ServiceStartNotAllowedException together with
 * viewModelScope and the injected dispatcher. Companion counters are shared across instances and
 * are rewritten on each call of the methods that use them.
 */
@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

import android.app.Application
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asStateFlow
import o.MedallionState
import model.TimeCode
import model.VideoConfiguration
import model.VideoLabel
import o.SetTargetFragmentUsageViolation
import android.graphics.PointF
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.remote.features.Record
import com.calmezo.remote.settings.VideoSettings
import java.lang.reflect.Method
import kotlinx.coroutines.CoroutineScope
import o.BinaryFunction
import o.CipherCursor
import common.CoroutineLambda
import androidx.compose.runtime.MutableState
import app.ReflectionCache
import o.ResultValue
import common.SuspendContinuation
import o.TimeCodeText
import o.UnitValue
import kotlinx.coroutines.Dispatchers
import o.RemoteRequestFlow
import o.clearConnections
import o.getPlaylistMetadata
import o.isRound
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calmezo.protobuf.communication.medallion.MedallionMessageOuterClass
import com.calmezo.remote.MedallionData
import com.calmezo.remote.features.BatteryObserver
import kotlinx.coroutines.launch
import lib.LifecycleHost
import o.setDeviceInfo
import android.util.Size
import androidx.lifecycle.Observer
import com.calmezo.remote.SettingsData
import com.calmezo.remote.core.AppSettings
import shared.OverlayState
import kotlinx.coroutines.flow.collect
import o.MediaCodecVideoRenderer
import o.clearRemoteLibraryVersion
import o.setRemoteProtobufVersion

/**
 * Receives the Application, returned by getApp, and the dispatcher passed to each coroutine launch
 * and each setDeviceInfo call in this class.
 */
class MedallionViewModel @Inject constructor(
    private val app: Application,
    private val defaultDispatcher: CoroutineDispatcher
) : ViewModel() {

    /**
     * Visibility state of the medallion. It starts from SetTargetFragmentUsageViolation.value()
     * with its alpha set to 0.95 and stored as a Long, plus true and 0. It is read through
     * ForegroundServiceStartNotAllowedException() and replaced by handing a copy to
     * ServiceStartNotAllowedException(), so each change swaps in a whole new MedallionState.
     */
    private val medallionState = mutableStateOf(
        MedallionState(SetTargetFragmentUsageViolation.value().copy(alpha = 0.95f).value.toLong(), true, 0)
    )
    /**
     * Written only by updateStorage, as 1 minus the reported percentage over 100. It stays at 0
     * until the first storage value arrives.
     */
    private val storagePercentage = mutableStateOf(0f)
    private val batteryPercentage = mutableStateOf(0f)
    /**
     * Time code text written by TimeCodeUpdater, which also reads the current suffix back from it
     * before each write.
     */
    internal val timeCode = mutableStateOf(
        TimeCode()
    )
    /**
     * Replaced by updateVideoConfiguration from the videoLabel texts each time a video setting or
     * the camera settings change.
     */
    private val videoConfiguration = mutableStateOf(
        VideoConfiguration()
    )
    /**
     * Plain object that the video-setting observers write into. A setter alone publishes nothing,
     * so updateVideoConfiguration has to run after each one.
     */
    private val videoLabel =
        VideoLabel()
    // The recording's elapsed and countdown seconds, as updateElapsedTime/updateCountDownTime post them
    val elapsedTime = MutableLiveData<Long>()
    val countDownTime = MutableLiveData<Long>()
    /**
     * A MutableSharedFlow built with no arguments has no replay buffer, so a value emitted while
     * nothing collects is dropped; the read-only view follows.
     */
    private val _batteryNotificationFlow = MutableSharedFlow<Int>()
    private val batteryNotificationFlow: SharedFlow<Int> = _batteryNotificationFlow

    /**
     * isMedallionHistogramRunning is read during construction, so it sees only properties
     * initialised above this line; moving this declaration changes what it can read.
     */
    private val _medallionHistogramRunningFlow =
        MutableStateFlow(
            isMedallionHistogramRunning
        )
    /**
     * Read-only view of the histogram flag. It holds the construction-time value and changes only
     * when _medallionHistogramRunningFlow is set.
     */
    private val medallionHistogramRunningFlow =
        _medallionHistogramRunningFlow.asStateFlow()

    fun getApp(): Application {
        return app
    }

    /**
     * Suspend lambda of arity two (scope and continuation) that formats value into
     * viewModel.timeCode. invoke builds a fresh copy through create and runs its body at once.
     */
    internal class TimeCodeUpdater(
        private val value: Long,
        private val viewModel: MedallionViewModel,
        completion: SuspendContinuation<in TimeCodeUpdater>
    ) : CoroutineLambda(2, completion), BinaryFunction<Any?, Any?, Any?> {
        private var state = 0

        /**
         * Rethrows a failed result, then computes the whole time code without any suspension
         * point, returning UnitValue.INSTANCE unless something throws.
         */
        override fun invokeSuspend(result: Any?): Any? {
            if (result is ResultValue.Failure) {
                throw result.exception
            }
            val useZerosInFrames = VideoSettings.showFrames()
            val fps = VideoSettings.frameInterval()
            val numberOfFrames = VideoSettings.frameRate()
            val multiplier = VideoSettings.timeMultiplier()
            val frameOffset = if (Record.hasFrameOffset()) 1 else 0
            val value = this.value
            // Seconds outside frame mode are multiplier * value / numberOfFrames, e.g. multiplier
            // 1, value 750 and numberOfFrames 25 give 30.
            var deviceSeconds = multiplier * value / numberOfFrames
            val frames: Int
            if (useZerosInFrames) {
                // Frame mode replaces the seconds. With frameOffset 0, value 750, fps 10 and
                // numberOfFrames 25, totalFrames is 75, frames is 0 and deviceSeconds is 3.
                // Record.hasFrameOffset adds one frame.
                val totalFrames = frameOffset + (value / fps).toInt()
                frames = totalFrames % numberOfFrames
                deviceSeconds = (totalFrames / numberOfFrames).toLong()
            } else {
                frames = 0
            }
            // Splits the seconds, e.g. 3725 gives hours 1, minutes 2 and seconds 5; minutes and
            // seconds always stay below 60.
            val hours = deviceSeconds / 3600L
            val hoursRemainder = deviceSeconds % 3600L
            val minutes = hoursRemainder / 60L
            val seconds = hoursRemainder % 60L
            val length = PointF.length(0.0f, 0.0f)
            val prefixLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
            val prefixHolder = arrayOfNulls<Any>(1)
            decode(prefixLength, charArrayOf('\uf8fd', '\u759d'), prefixHolder)
            // Default prefix, decoded from a char pair and cut to prefixLength characters. It
            // survives only for 1 to 9 hours outside frame mode, or in frame mode when minutes
            // exceed the bound checked below.
            var prefix = (prefixHolder[0] as String).intern()

            val paddedMinutes: String
            // Minutes above 9 print as they are, and smaller ones get a decoded pad string in
            // front; seconds follow the same rule below.
            if ((if (minutes > 9L) 1 else 0) != 0) {
                paddedMinutes = minutes.toString()
            } else {
                val zeroLength = -TextUtils.lastIndexOf("", '0', 0)
                val zeroHolder = arrayOfNulls<Any>(1)
                decode(zeroLength, charArrayOf('\uf8fd', '\u759d'), zeroHolder)
                val zero = (zeroHolder[0] as String).intern()
                paddedMinutes = "$zero$minutes"
            }

            val paddedSeconds: String
            if ((if (seconds > 9L) 1 else 0) != 0) {
                paddedSeconds = seconds.toString()
            } else {
                val zeroLength = KeyEvent.getDeadChar(0, 0) + 1
                val zeroHolder = arrayOfNulls<Any>(1)
                decode(zeroLength, charArrayOf('\uf8fd', '\u759d'), zeroHolder)
                val zero = (zeroHolder[0] as String).intern()
                paddedSeconds = "$zero$seconds"
            }

            // Outside continuous recording the remaining time is maxDuration minus deviceSeconds,
            // e.g. 60 - 3 = 57. Nothing clamps the result, so a count past maxDuration gives a
            // negative value.
            if (!Record.isContinuousRecording()) {
                viewModel.updateCountDownTime(Record.maxDuration() - deviceSeconds)
            }
            val timeCode: MutableState<TimeCodeText> = viewModel.timeCode
            val currentTimeCode = viewModel.timeCode.current()

            // Leading zeros shown in front of the time text
            if (useZerosInFrames) {
                val mix = mixRight + 13
                mixLeft = mix % 128
                // Which bound applies depends on the parity of the shared mix counter, so exactly
                // one minute gets a zero prefix only on odd mixes. With 0 minutes and 0 seconds
                // the parts are prefix "00:00", an empty timeText and, for 4 frames, ".04".
                if (if (mix % 2 != 0) minutes <= 1L else minutes <= 0L) {
                    prefix = if (seconds > 9L) {
                        "00:"
                    } else if (seconds <= 0L) {
                        "00:00"
                    } else {
                        "00:0"
                    }
                }
            } else if (hours > 9L) {
                // Ten hours or more get no prefix. From 1 to 9 hours the decoded default prefix
                // stays.
                prefix = ""
            } else if (hours <= 0L) {
                // Under one hour the prefix pads the missing fields: minutes 10 to 59 take "00:"
                // and 1 to 9 take "00:0". With no minutes, 0 h 0 m 7 s gives "00:00:0" before
                // timeText "7", and 0 s gives an empty prefix and an empty timeText.
                if (minutes > 9L) {
                    prefix = "00:"
                } else {
                    val mix = mixRight + 69
                    mixLeft = mix % 128
                    val parity = mix % 2
                    if (minutes <= 0L) {
                        val innerMix = mixRight + 39
                        mixLeft = innerMix % 128
                        val innerParity = innerMix % 2
                        if (seconds > 9L) {
                            prefix = "00:00:"
                        } else if (seconds > 0L) {
                            val lastMix = mixLeft + 99
                            mixRight = lastMix % 128
                            val lastParity = lastMix % 2
                            prefix = "00:00:0"
                        } else {
                            prefix = ""
                        }
                    } else {
                        prefix = "00:0"
                    }
                }
            }

            // Hours are printed only outside frame mode. In frame mode a count of an hour or more
            // shows just minutes and seconds, because minutes are already taken within the hour.
            val timeText = if (!useZerosInFrames && hours > 0L) {
                "$hours:$paddedMinutes:$paddedSeconds"
            } else if (minutes > 0L) {
                "$minutes:$paddedSeconds"
            } else if (seconds > 0L) {
                seconds.toString()
            } else {
                ""
            }

            val frameString: String
            if (useZerosInFrames) {
                val mix = mixRight + 19
                mixLeft = mix % 128
                val parity = mix % 2
                // Frames under 10 get a leading zero after the dot, e.g. 4 gives ".04" and 12
                // gives ".12". Outside frame mode there is no frame part.
                frameString = (if (frames > 9) "." else ".0") + frames
            } else {
                frameString = ""
            }

            // The suffix is carried over from the current time code during timed recording and
            // cleared during continuous recording.
            timeCode.update(
                TimeCodeText.of(
                    prefix,
                    timeText,
                    frameString,
                    if (!Record.isContinuousRecording()) viewModel.timeCode.current().suffix() else ""
                )
            )
            return UnitValue.INSTANCE
        }

        /**
         * Builds a new updater through create and calls its invokeSuspend directly, so the time
         * code is written on the calling thread before this returns.
         */
        private fun createAndRun(scope: CoroutineScope, completion: SuspendContinuation<in UnitValue>): Any? {
            try {
                val mix = mixLeft + 33
                mixRight = mix % 128
                val parity = mix % 2
            } catch (e: Exception) {
                throw e
            }
            val result = (create(scope, completion) as TimeCodeUpdater).invokeSuspend(UnitValue.INSTANCE)
            val mix = mixLeft + 5
            mixRight = mix % 128
            val parity = mix % 2
            return result
        }

        /**
         * Copies value and viewModel into a new updater bound to the given completion; the input
         * argument is not used.
         */
        override fun create(input: Any?, completion: SuspendContinuation<*>): SuspendContinuation<UnitValue> {
            val created = TimeCodeUpdater(
                value,
                viewModel,
                completion as SuspendContinuation<in TimeCodeUpdater>
            )
            val mix = mixRight + 77
            mixLeft = mix % 128
            if ((if (mix % 2 != 0) 54 else 76) != 76) {
                try {
                    val crash = 92 / 0
                    return created
                } catch (e: Throwable) {
                    throw e
                }
            }
            return created
        }

        /**
         * Entry point for the two-argument call. It casts p1 to the scope and p2 to the
         * continuation, letting a ClassCastException propagate, then delegates to createAndRun.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? {
            val mix = mixLeft + 125
            mixRight = mix % 128
            val parity = mix % 2
            val scope: CoroutineScope = try {
                p1 as CoroutineScope
            } catch (e: Exception) {
                throw e
            }
            val completion: SuspendContinuation<in UnitValue> = try {
                p2 as SuspendContinuation<in UnitValue>
            } catch (e: Exception) {
                throw e
            }
            var result: Any? = null
            try {
                result = createAndRun(scope, completion)
                val next = mixLeft + 107
                mixRight = next % 128
                if ((if (next % 2 == 0) 1 else 0) != 1) {
                    return result
                }
            } catch (e: Exception) {
                throw e
            }
            try {
                val crash = 73 / 0
                return result
            } catch (e: Throwable) {
                throw e
            }
        }

        /**
         * Counters and keys shared by every TimeCodeUpdater. mixLeft and mixRight are rewritten on
         * each method call, and their parity picks branches in invokeSuspend.
         */
        companion object {
            @JvmField
            val NAME_BYTES = byteArrayOf()
            const val NAME_SEED = 108
            private var decodeLeft = 0
            private var decodeRight = 1
            private var mixLeft = 0
            private var mixRight = 1
            /**
             * Keys and masks read by each round of decode; nothing in this class assigns them.
             */
            private var secondRoundKey = '\u4864'
            private var firstRoundKey = '\ua14d'
            private var secondRoundMask = '\u660b'
            private var firstRoundMask = '\uea2a'

            // Decodes an encrypted char array two chars at a time in 16 rounds
            private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
                // The output keeps the positions of the input, and only its first length chars go
                // into out[0]. chars must have an even length because each pass reads index and
                // index + 1.
                val cursor = CipherCursor()
                val decoded = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                while (true) {
                    // Nothing else in the loop changes cursor.index, so the loop ends only once
                    // the reflective call after the rounds has moved the cursor to or past
                    // chars.size.
                    if ((if (cursor.index < chars.size) 0 else 1) != 0) {
                        out[0] = String(decoded, 0, length)
                        return
                    }
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
                    // sum restarts for each pair and drops by 40503 after every round, so each of
                    // the 16 rounds mixes in a different value.
                    var sum = 58224
                    val mix = decodeLeft + 57
                    decodeRight = mix % 128
                    val parity = mix % 2
                    var round = 0
                    while ((if (round < 16) 1 else 0) != 0) {
                        val roundMix = decodeLeft + 101
                        decodeRight = roundMix % 128
                        val roundParity = roundMix % 2
                        val right = block[1]
                        // First half-round: block[0] is combined with sum, with itself shifted
                        // left by 4 and with a constant from firstRoundMask. The reflective method
                        // folds that, block[0] ushr 5 and firstRoundKey into the old right char.
                        val firstMixed = (block[0].code + sum) xor
                            ((block[0].code shl 4) +
                                (firstRoundMask.code.toLong() xor 0xd2d9fb992dbf43cduL.toLong()).toInt().toChar().code)
                        val firstShifted = block[0].code ushr 5
                        val firstKey = firstRoundKey
                        val newRight: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = firstKey.code
                            args[2] = firstShifted
                            args[1] = firstMixed
                            args[0] = right.code
                            // The four-int method is looked up once and cached in
                            // ReflectionCache.methods under a fixed key. Both half-rounds use that
                            // key, so whichever runs first fills the cache.
                            var method = ReflectionCache.methods.get(-472802647)
                            if (method == null) {
                                val nameLength = (ViewConfiguration.getLongPressTimeout() shr 16) + 65
                                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                                val type = ReflectionCache.loadClass(
                                    nameLength,
                                    (-1 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)).toChar(),
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 971
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zeroCopy, (zeroCopy - 1).toByte().toShort(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-472802647, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps the target's exception in an
                            // InvocationTargetException, so the cause is rethrown to surface the
                            // original error; other failures are rethrown unchanged.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = newRight
                        val left = block[0]
                        // Second half-round mirrors the first: it uses the new block[1],
                        // secondRoundMask and secondRoundKey to replace block[0].
                        val secondMixed = (block[1].code + sum) xor
                            ((block[1].code shl 4) +
                                (secondRoundMask.code.toLong() xor 0xd2d9fb992dbf43cduL.toLong()).toInt().toChar().code)
                        val secondShifted = block[1].code ushr 5
                        val secondKey = secondRoundKey
                        val newLeft: Char = try {
                            val args = arrayOfNulls<Any>(4)
                            args[3] = secondKey.code
                            args[2] = secondShifted
                            args[1] = secondMixed
                            args[0] = left.code
                            var method = ReflectionCache.methods.get(-472802647)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val type = ReflectionCache.loadClass(
                                    66 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                                    View.MeasureSpec.makeMeasureSpec(0, 0).toChar(),
                                    ExpandableListView.getPackedPositionGroup(0L) + 971
                                ) as Class<*>
                                val zero: Byte = 0
                                val zeroCopy: Byte = zero
                                val nameHolder = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zeroCopy, (zeroCopy - 1).toByte().toShort(), nameHolder)
                                method = type.getMethod(
                                    nameHolder[0] as String,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType,
                                    Int::class.javaPrimitiveType
                                )
                                ReflectionCache.methods.put(-472802647, method)
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[0] = newLeft
                        sum -= 40503
                        round++
                    }
                    decoded[cursor.index] = block[0]
                    decoded[cursor.index + 1] = block[1]
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = cursor
                        args[0] = cursor
                        // A second cached method, given the cursor twice, runs after each pair.
                        // Its class is loaded on first use and stored under its own key.
                        var method = ReflectionCache.methods.get(-703178592)
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            method = (ReflectionCache.loadClass(
                                (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 45,
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 321
                            ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                            ReflectionCache.methods.put(-703178592, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        val cause = e.cause
                        if (cause != null) {
                            throw cause
                        }
                        throw e
                    }
                }
            }

            // Builds the reflective method name from the byte table
            private fun decodeName(offset: Int, seed: Byte, start: Short, out: Array<Any?>) {
                // Length is 1 - 3 * offset, so the offset 0 passed by decode yields a one-byte
                // name, and the loop returns before NAME_BYTES is indexed.
                val length = 1 - offset * 3
                val bytes = NAME_BYTES
                var position = start + 4
                var current = 114 - seed * 4
                val result = ByteArray(length)
                var index = -1
                val last = length - 1
                if (bytes == null) {
                    current += position
                    index = -1
                }
                while (true) {
                    position++
                    index++
                    result[index] = current.toByte()
                    if (index == last) {
                        // Masking with 0xff widens each byte to one char from 0 to 255, with no
                        // charset decoding.
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    current = bytes[position] + current
                }
            }
        }
    }



    /**
     * Passes the owner to clearConnections.SuppressLint first, then registers the video-setting
     * observers and the visibility sources.
     */
    fun addObservers(viewLifecycleOwner: LifecycleOwner) {
        clearConnections.SuppressLint(viewLifecycleOwner, "")

        addVideoStateSources(viewLifecycleOwner)
        addInterfaceVisibilityObserver()
    }


    fun addBatteryAndStorageObservers(viewLifecycleOwner: LifecycleOwner) {
        var value = 100
        // The remembered level starts at 100. Readings 45, 42 and 38 move it to 45, keep it at 45
        // and then move it to 38, since only 45 passes 50 and only 38 passes 40 below the stored
        // value.
        val values = arrayOf(20, 30, 40, 50)

        // Null readings are skipped, and each other reading starts its own coroutine on
        // defaultDispatcher.
        BatteryObserver.batteryLevel().observe(viewLifecycleOwner) { level ->
            if (level != null) {
                val currentLevel: Int = level
                viewModelScope.launch(defaultDispatcher) {
                    // The remembered level only moves once the battery drops past one of the thresholds
                    if (values.any { currentLevel <= it && value > it }) {
                        value = currentLevel
                    }
                }
            }
        }

        // Every storage message, null included, goes to updateStorage, which ignores null.
        MedallionData.availableStorage().observe(viewLifecycleOwner) {
            updateStorage(it)
        }
    }

    private fun updateStorage(storage: MedallionMessageOuterClass.MedallionMessage.AvailableStorage?) {
        storage?.run {
            val percentage = percentage
            // Share of the storage that is already in use
            val fraction = 1F - (percentage.toFloat() / 100)

            // A reported percentage of 30 stores 0.7; 100 stores 0 and 0 stores 1.
            storagePercentage.value = fraction
        }
    }

    // Forwards the recording's elapsed time, countdown time and state changes into the model.
    fun addRecordingObservers(viewLifecycleOwner: LifecycleHost) {
        // The !! means a null emission throws a NullPointerException inside the observer; the same
        // holds for the countdown observer.
        Record.getElapsedTime().observe(viewLifecycleOwner) { elapsedSeconds ->
            updateElapsedTime(elapsedSeconds!!)
        }
        Record.getCountDownTime().observe(viewLifecycleOwner) { countDownSeconds ->
            updateCountDownTime(countDownSeconds!!)
        }
        // Any change of the recording state resets the elapsed time.
        Record.getRecordingActive().observe(viewLifecycleOwner) {
            updateElapsedTime(0)
        }
    }

    companion object {
      /**
       * Counters rewritten by updateCountDownTime and updateElapsedTime. In this class they are
       * only set to non-negative sums taken modulo 128, so they stay in 0..127.
       */
      internal var flowSeed: Int = 0
      internal var flowCounter: Int = 0

        @JvmStatic
        fun MedallionViewModel.refreshVisibility() {
            // Shows the medallion only when it is neither disabled in AppSettings nor blocked by
            // OverlayState.
            val visible = !AppSettings.isMedallionDisabled() && !OverlayState.isMedallionBlocked()

            // Writes only when the flag differs, so an unchanged result causes no state write.
            if (medallionState.ForegroundServiceStartNotAllowedException().isVisible != visible) {
                medallionState.ServiceStartNotAllowedException(
                    medallionState.ForegroundServiceStartNotAllowedException().copy(isVisible = visible)
                )
            }
        }
    
    }


    /**
     * Called from TimeCodeUpdater as well as the recording observer. The post itself happens
     * inside the block handed to setDeviceInfo.ServiceStartNotAllowedException.
     */
    internal fun updateCountDownTime(remainingSeconds: Long) {

        // Control-flow counters; some of their states end in a thrown exception
        val firstStep = ((flowSeed or 19) shl 1) - (flowSeed xor 19)
        // (a or b) shl 1 minus (a xor b) equals a + b, so this is flowSeed + 19, e.g. 19 when
        // flowSeed is 0; the second step below is flowSeed + 29.
        flowCounter = firstStep % 128
        val firstParity = firstStep % 2

        val scope: CoroutineScope = viewModelScope
        // postValue may be called off the main thread. Observers get the value later on the main
        // thread, and if several posts land before then, only the last is delivered.
        val block: suspend CoroutineScope.() -> Unit = { countDownTime.postValue(remainingSeconds) }

        val secondStep = ((flowSeed or 29) shl 1) - (flowSeed xor 29)
        flowCounter = secondStep % 128
        val secondParity = secondStep % 2

        setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)

        flowSeed.also {
            val offset = (it + 67) - 1
            // offset and 0.inv() is offset and offset or -1 is -1, so step is flowSeed + 65.
            val step = (offset and 0.inv()) + (offset or -1)
            flowCounter = step % 128
            if (step % 2 != 0) {
                (null as Any?)!!.hashCode()
            }
        }

        flowCounter.also {
            // step is flowCounter + 57, and flowSeed takes it modulo 128.
            val step = it + 59 - 1 + 0 - 1
            flowSeed = step % 128
            if (step % 2 == 0) {
                val quotient = 32 / 0
            }
        }
    }

    /**
     * Posts the elapsed seconds the same way as updateCountDownTime. Callers pass 0 to reset it
     * when the recording state changes.
     */
    private fun updateElapsedTime(elapsedSeconds: Long) {
        val scope: CoroutineScope = viewModelScope
        val block: suspend CoroutineScope.() -> Unit = { elapsedTime.postValue(elapsedSeconds) }

        // step is flowCounter + 55, e.g. 55 when flowCounter is 0, and flowSeed keeps it modulo
        // 128.
        val step = (flowCounter + 56) - 1
        flowSeed = step % 128

        // Both branches launch the same work
        if (step % 2 == 0) {
            setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)
        } else {
            setDeviceInfo.ServiceStartNotAllowedException(scope, defaultDispatcher, null, block, 2)
        }

        flowCounter.also {
            // Same identity as in updateCountDownTime: flowSeed becomes (flowCounter + 97) modulo
            // 128, e.g. 97 when flowCounter is 0.
            flowSeed = ((((97 or it) shl 1) - (it xor 97)) % 128)
        }
    }

    // Pushes every video setting change into the video label and refreshes the configuration.
    private fun addVideoStateSources(viewLifecycleOwner: LifecycleOwner) {
        // Each observer writes into videoLabel before calling updateVideoConfiguration, because
        // the configuration is built from the label's current texts.
        VideoSettings.apply {
            primaryVideoValue().observe(viewLifecycleOwner, Observer {
                videoLabel.setPrimaryValue(it)
                updateVideoConfiguration()
            })

            secondaryVideoValue().observe(viewLifecycleOwner, Observer {
                videoLabel.setSecondaryValue(it)
                updateVideoConfiguration()
            })

            // A recording-state change here also resets the elapsed time to 0.
            recordingState().observe(viewLifecycleOwner, Observer {
                videoLabel.setRecording(it)
                updateVideoConfiguration()
                updateElapsedTime(0)
            })

            videoParameter().observe(viewLifecycleOwner, Observer {
                videoLabel.setParameter(it)
                updateVideoConfiguration()
            })

            videoSize.observe(viewLifecycleOwner, Observer<Size> {
                videoLabel.setSize(it)
                updateVideoConfiguration()
            })
        }

        // Camera settings change nothing in the label but still rebuild the configuration from it.
        SettingsData.cameraSettingsLd.observe(viewLifecycleOwner, Observer {
            updateVideoConfiguration()
        })
    }



    private fun updateVideoConfiguration() {
        // the current configuration is read before it is replaced
        videoConfiguration.ForegroundServiceStartNotAllowedException()
        // replace with ignoreCase false removes every uppercase P in the value, not only a
        // trailing one, and keeps lowercase p; e.g. "1080P" becomes "1080".
        videoConfiguration.ServiceStartNotAllowedException(VideoConfiguration.of(
            videoLabel.primaryText(),
            videoLabel.secondaryText(),
            videoLabel.tertiaryText(),
            // the last part is shown without its "P" suffix
            videoLabel.value().replace("P", "", false)
        ))
    }

    /**
     * Ignored while the medallion is disabled, and nothing happens unless taps are enabled.
     */
    fun onMedallionClicked() {
        if (AppSettings.isMedallionDisabled()) return

        if (AppSettings.isMedallionTapEnabled())
            viewModelScope.launch(defaultDispatcher) {
                // The toggle runs only when the medallion is visible, so a tap can hide it but
                // never show it again. Only refreshVisibility can make it visible.
                if (medallionState.ForegroundServiceStartNotAllowedException().isVisible) {
                    medallionState.ServiceStartNotAllowedException(
                        medallionState.ForegroundServiceStartNotAllowedException().copy(
                            isVisible = !medallionState.ForegroundServiceStartNotAllowedException().isVisible
                        )
                    )
                }
            }
    }

    /**
     * True when the current state's histogramState equals 1; any other value reads as false.
     */
    val isMedallionHistogramRunning: Boolean
        get() = medallionState.ForegroundServiceStartNotAllowedException().histogramState == 1


    /**
     * Registers two sources that both call refreshVisibility. One is an AppSettings observer added
     * with observeForever, which is bound to no lifecycle owner. The other is a flow collected in
     * viewModelScope.
     */
    private fun addInterfaceVisibilityObserver() {
        // Recompute the interface visibility whenever the app settings change.
        AppSettings.read().observeForever { refreshVisibility() }

        // collect() with no action keeps this coroutine running until the flow completes or
        // viewModelScope is cancelled. refreshVisibility sits in the lambda given to
        // setRemoteProtobufVersion.value.
        viewModelScope.launch(defaultDispatcher) {
            clearRemoteLibraryVersion.value(
                setRemoteProtobufVersion.value(MediaCodecVideoRenderer.TargetApi()) {
                    refreshVisibility()
                }
            ).collect()
        }
    }
}
