/*
 * Formats an elapsed-seconds count as hours:minutes:seconds and sends it to the model's timeCode
 * as a new TimeCodeState, or sends an empty time while Record reports continuous recording. Each
 * part below ten gets a prefix built by decodeString. decodeString runs sixteen rounds over each
 * pair of chars, and each round's step is a method loaded through ReflectionRegistry and cached in
 * its methodCache. decodeBytes builds that method's name from encodedBytes. Calling invoke goes
 * through create, so each run works on a fresh instance and then calls invokeSuspend directly.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.calmezo.remote.ui.main.viewmodels

import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.calmezo.remote.features.Record
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import o.CharCursor
import o.ReflectionRegistry
import o.TimeCodeState
import java.lang.reflect.Method

/**
 * elapsedSeconds is passed on to every instance that create makes, so each run formats the value
 * given at construction.
 */
internal class TimeCodeUpdater(
    private var elapsedSeconds: Long,
    private val model: MedallionViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Rethrows a failure the coroutine was resumed with before any formatting is done.
        result.getOrThrow()
        var totalElapsedSeconds = elapsedSeconds
        // Example: 3725 seconds gives hours 1, a remainder of 125, minutes 2 and seconds 5.
        val hours = totalElapsedSeconds / 3_600
        totalElapsedSeconds %= 3_600
        val minutes = totalElapsedSeconds / 60
        val seconds = totalElapsedSeconds % 60

        // A part above nine is used as it is; a part from 0 to 9 gets the decoded prefix, and here
        // the length argument is 1 whenever uptime is positive.
        val stringHours = if (hours > 9) hours.toString() else {
            val uptimeMillis = SystemClock.uptimeMillis()
            val out = arrayOfNulls<Any>(1)
            decodeString(if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1, charArrayOf('\u7f88', '\ubd4b'), out)
            StringBuilder((out[0] as String).intern()).append(hours).toString()
        }
        val stringMin = if (minutes > 9) minutes.toString() else {
            val out = arrayOfNulls<Any>(1)
            // The length argument is 1 whenever the scroll bar size is below 256.
            decodeString(1 - (ViewConfiguration.getScrollBarSize() shr 8), charArrayOf('\u7f88', '\ubd4b'), out)
            StringBuilder((out[0] as String).intern()).append(minutes).toString()
        }
        val stringSec = if (seconds > 9) seconds.toString() else {
            val out = arrayOfNulls<Any>(1)
            // The length argument is 1 whenever the thread id is below 2^22.
            decodeString(1 - (Process.myTid() shr 22), charArrayOf('\u7f88', '\ubd4b'), out)
            StringBuilder((out[0] as String).intern()).append(seconds).toString()
        }

        // During continuous recording the state is still updated, but with an empty time.
        val time = if (!Record.isContinuousRecording()) "$stringHours:$stringMin:$stringSec" else ""
        model.timeCode.send(TimeCodeState.withTime(model.timeCode.value, time))
        return Unit
    }

    /**
     * Starting with Result.success(Unit) lets the getOrThrow check in invokeSuspend pass.
     */
    private fun execute(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as TimeCodeUpdater).invokeSuspend(Result.success(Unit))

    /**
     * The scope argument is ignored; only the captured seconds and model carry over to the new
     * instance.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        TimeCodeUpdater(elapsedSeconds, model, completion as Continuation<Any?>)

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? = execute(p1, p2)

    companion object {
        @JvmField
        val encodedBytes: ByteArray = byteArrayOf()
        private val firstMask: Char = '\u179f'
        private val firstKey: Char = '\u47f4'
        private val secondMask: Char = '\uc850'
        private val secondKey: Char = '\u9fe4'

        // Decodes pairs of chars in 16 rounds, each round step computed by a reflectively loaded method.
        private fun decodeString(length: Int, cs: CharArray, out: Array<Any?>) {
            val cursor = CharCursor()
            val decoded = CharArray(cs.size)
            cursor.index = 0
            val pair = CharArray(2)
            // Chars are read two at a time, so cs must have an even length or the read at index +
            // 1 goes out of bounds.
            while (cursor.index < cs.size) {
                pair[0] = cs[cursor.index]
                pair[1] = cs[cursor.index + 1]
                var sum = 58224
                var round = 0
                while (round < 16) {
                    val right = pair[1]
                    val mixedLeft = (pair[0].code + sum) xor ((pair[0].code shl 4) +
                            (firstMask.code.toLong() xor 0xd2d9fb992dbf43cdUL.toLong()).toInt().toChar().code)
                    // Each half of the pair is replaced by the reflective step, fed the other half
                    // mixed with the running sum and shifted right by five.
                    pair[1] = invokeDecoder(right.code, mixedLeft, pair[0].code ushr 5, firstKey.code)
                    val left = pair[0]
                    val mixedRight = (pair[1].code + sum) xor ((pair[1].code shl 4) +
                            (secondMask.code.toLong() xor 0xd2d9fb992dbf43cdUL.toLong()).toInt().toChar().code)
                    pair[0] = invokeDecoder(left.code, mixedRight, pair[1].code ushr 5, secondKey.code)
                    sum -= 40503
                    round++
                }
                decoded[cursor.index] = pair[0]
                decoded[cursor.index + 1] = pair[1]
                try {
                    // The index only moves forward through this reflective call on the cursor, so
                    // the outer loop ends only if that call advances it.
                    var advance = ReflectionRegistry.methodCache.get(-703178592)
                    if (advance == null) {
                        val uptimeMillis = SystemClock.uptimeMillis()
                        advance = (ReflectionRegistry.loadClass(
                            46 - View.MeasureSpec.getSize(0),
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 320
                        ) as Class<*>).getMethod("", Any::class.java, Any::class.java)
                        ReflectionRegistry.methodCache.put(-703178592, advance)
                    }
                    (advance as Method).invoke(null, cursor, cursor)
                } catch (e: Throwable) {
                    // Exceptions raised inside the reflected method arrive wrapped, so the
                    // underlying cause is rethrown when there is one.
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are kept, so length must lie between 0 and cs.size.
            out[0] = String(decoded, 0, length)
        }


        private fun invokeDecoder(value: Int, mixed: Int, shifted: Int, key: Int): Char {
            try {
                // The class load and name decoding happen only on the first call; later calls take
                // the cached Method.
                var method = ReflectionRegistry.methodCache.get(-472802647)
                if (method == null) {
                    val minVolume = AudioTrack.getMinVolume()
                    val decoderClass = ReflectionRegistry.loadClass(
                        65 - View.getDefaultSize(0, 0),
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar(),
                        971 - TextUtils.getCapsMode("", 0, 0)
                    ) as Class<*>
                    val offset = encodedBytes[2]
                    val nameOut = arrayOfNulls<Any>(1)
                    // The same byte serves as start, half-length and offset.
                    decodeBytes(offset.toInt(), offset.toInt(), offset, nameOut)
                    method = decoderClass.getMethod(nameOut[0] as String, Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE)
                    ReflectionRegistry.methodCache.put(-472802647, method)
                }
                return (method as Method).invoke(null, *arrayOf(value, mixed, shifted, key)) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }


        private fun decodeBytes(start: Int, halfLength: Int, offset: Byte, out: Array<Any?>) {
            val source = encodedBytes
            // The first output byte is start * 4 + 114, and each later byte adds the next table
            // entry to the byte before it.
            var current = (start * 4) + 114
            var index = 3 - (offset * 2)
            // halfLength 2 gives five output bytes.
            val decoded = ByteArray((halfLength * 2) + 1)
            var position = -1
            val last = (halfLength * 2) + 1 - 1
            while (true) {
                index++
                position++
                decoded[position] = current.toByte()
                // The loop stops once the last slot is filled, so no table entry is read after the
                // final byte.
                if (position == last) {
                    // Each byte maps to the char with the same low eight bits.
                    out[0] = String(decoded, Charsets.ISO_8859_1)
                    return
                }
                current = source[index] + current
            }
        }
    }
}
