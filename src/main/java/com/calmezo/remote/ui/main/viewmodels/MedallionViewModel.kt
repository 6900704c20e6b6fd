@file:Suppress("NOTHING_TO_OVERRIDE", "ABSTRACT_MEMBER_NOT_IMPLEMENTED", "ABSTRACT_CLASS_MEMBER_NOT_IMPLEMENTED", "ACCIDENTAL_OVERRIDE", "RETURN_TYPE_MISMATCH_ON_OVERRIDE")

package com.calmezo.remote.ui.main.viewmodels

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
import o.CoroutineLambda
import o.ObservableValue
import o.ReflectionCache
import o.ResultValue
import o.SuspendContinuation
import o.TimeCodeText
import o.UnitValue

class MedallionViewModel {

    internal class TimeCodeUpdater(
        private val value: Long,
        private val viewModel: MedallionViewModel,
        completion: SuspendContinuation<in TimeCodeUpdater>
    ) : CoroutineLambda(2, completion), BinaryFunction {
        private var state = 0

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
            var deviceSeconds = multiplier * value / numberOfFrames
            val frames: Int
            if (useZerosInFrames) {
                val totalFrames = frameOffset + (value / fps).toInt()
                frames = totalFrames % numberOfFrames
                deviceSeconds = (totalFrames / numberOfFrames).toLong()
            } else {
                frames = 0
            }
            val hours = deviceSeconds / 3600L
            val hoursRemainder = deviceSeconds % 3600L
            val minutes = hoursRemainder / 60L
            val seconds = hoursRemainder % 60L
            val length = PointF.length(0.0f, 0.0f)
            val prefixLength = (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 1
            val prefixHolder = arrayOfNulls<Any>(1)
            decode(prefixLength, charArrayOf('\uf8fd', '\u759d'), prefixHolder)
            var prefix = (prefixHolder[0] as String).intern()

            val paddedMinutes: String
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

            if (!Record.value()) {
                viewModel.updateCountDownTime(Record.maxDuration() - deviceSeconds)
            }
            val timeCode: ObservableValue<TimeCodeText> = viewModel.timeCode
            val currentTimeCode = viewModel.timeCode.current()

            // Leading zeros shown in front of the time text
            if (useZerosInFrames) {
                val mix = mixRight + 13
                mixLeft = mix % 128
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
                prefix = ""
            } else if (hours <= 0L) {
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
                frameString = (if (frames > 9) "." else ".0") + frames
            } else {
                frameString = ""
            }

            timeCode.update(
                TimeCodeText.of(
                    prefix,
                    timeText,
                    frameString,
                    if (!Record.value()) viewModel.timeCode.current().suffix() else ""
                )
            )
            return UnitValue.INSTANCE
        }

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

        override fun create(input: Any?, completion: SuspendContinuation<*>): SuspendContinuation<UnitValue> {
            val created = TimeCodeUpdater(
                value,
                viewModel,
                completion as SuspendContinuation<in TimeCodeUpdater>
            ) as SuspendContinuation<UnitValue>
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

        companion object {
            @JvmField
            val NAME_BYTES = byteArrayOf()
            const val NAME_SEED = 108
            private var decodeLeft = 0
            private var decodeRight = 1
            private var mixLeft = 0
            private var mixRight = 1
            private var secondRoundKey = '\u4864'
            private var firstRoundKey = '\ua14d'
            private var secondRoundMask = '\u660b'
            private var firstRoundMask = '\uea2a'

            // Decodes an encrypted char array two chars at a time in 16 rounds
            private fun decode(length: Int, chars: CharArray, out: Array<Any?>) {
                val cursor = CipherCursor()
                val decoded = CharArray(chars.size)
                cursor.index = 0
                val block = CharArray(2)
                while (true) {
                    if ((if (cursor.index < chars.size) 0 else 1) != 0) {
                        out[0] = String(decoded, 0, length)
                        return
                    }
                    block[0] = chars[cursor.index]
                    block[1] = chars[cursor.index + 1]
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
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                        block[1] = newRight
                        val left = block[0]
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
                        out[0] = String(CharArray(result.size) { (result[it].toInt() and 0xff).toChar() })
                        return
                    }
                    current = bytes[position] + current
                }
            }
        }
    }
}
