/*
 * Builds a PUT request and hands it to the listener. putRequest gets the request string from
 * decodeString, wraps three type lookups in factory functions, and passes the request, the three
 * wrappers and the continuation to the listener, returning its result unchanged. decodeString
 * rebuilds its chars one at a time through methods looked up by reflection, then may rotate and
 * reverse the array. Resolved Method objects are cached in a shared map under integer keys, so the
 * reflective lookup and decodeName run only on the first use of each key.
 */
package o

import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object OracleCalls {
    @JvmField
    val keyBytes: ByteArray = byteArrayOf()

    @JvmField
    val keySeed: Int = 158

    private var decodeCountA = 0
    private var decodeCountB = 1
    private var callCountA = 0
    private var callCountB = 1
    /**
     * Passed as the second int to the per-char transform for every char that decodeString
     * produces.
     */
    private var charKey = -280477849

    @JvmStatic
    fun putRequest(listener: DrmSessionEventListener, continuation: checkDeviceLocationSettings<in `DefaultAudioSink$Configuration`<out com.dormevan.networking.NetworkError<com.dormevan.oracle.models.ErrorResponse>, out com.dormevan.oracle.models.OracleResponse>>): Any? {
        val method = `lambda$drmKeysRemoved$4$androidx_media3_exoplayer_drm_DrmSessionEventListener$EventDispatcher`.PUT
        val length = 35 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)
        val encoded = charArrayOf()
        val offset = 244 - TextUtils.indexOf("", "")
        val rotation = TextUtils.indexOf("", "", 0) + 26
        val out = arrayOfNulls<Any>(1)
        decodeString(length, encoded, offset, rotation, true, out)
        // intern() returns the pooled instance, so equal decoded strings share one object.
        val decoded = (out[0] as String).intern()
        val request = `lambda$drmKeysRestored$3$androidx_media3_exoplayer_drm_DrmSessionEventListener$EventDispatcher`(decoded, method, null, null, null, 28, null)
        val container = createAdapter.value()
        val firstFactory = Function0<setPoolShutdownTimeoutSeconds<Any>> {
            // This lookup runs only when whoever receives the factory invokes it, not while the
            // factory is built here.
            V8RuntimeObserverAverageV8HeapStatistics.TargetApi(container, onViewPortChanged.value(Any::class.java))
        }
        val firstLazy = getHasInstance(firstFactory, null, 2, null)
        val firstSerializer = AsynchronousMediaCodecBufferEnqueuer(firstLazy)
        val container1 = createAdapter.value()
        val secondFactory = Function0<setPoolShutdownTimeoutSeconds<com.dormevan.oracle.models.OracleResponse>> {
            V8RuntimeObserverAverageV8HeapStatistics.TargetApi(container1, onViewPortChanged.value(com.dormevan.oracle.models.OracleResponse::class.java))
        }
        val secondLazy = getHasInstance(secondFactory, null, 2, null)
        val secondSerializer = AsynchronousMediaCodecBufferEnqueuer(secondLazy)
        val container2 = createAdapter.value()
        val thirdFactory = `DrmSessionEventListener$EventDispatcher$3`(container2)
        val thirdLazy = getHasInstance(thirdFactory, null, 2, null)
        // The listener's result is returned as is, and any exception it throws reaches the caller.
        val result = listener.ForegroundServiceStartNotAllowedException(request, firstSerializer, secondSerializer,
            AsynchronousMediaCodecBufferEnqueuer(thirdLazy), continuation)
        val counter = callCountA + 63
        callCountB = counter % 128
        val parity = counter % 2
        return result
    }

    // Rebuilds a string from shifted chars, then optionally rotates and reverses it; the per-char
    // transform and the index steps go through reflectively resolved methods
    private fun decodeString(length: Int, encoded: CharArray, offset: Int, rotation: Int, reverse: Boolean, out: Array<Any?>) {
        // The state object holds the loop index, the rotation copy and the current encoded code,
        // and it is passed whole to the reflective step method.
        val state = getMemoryUsageThresholdRatio()
        var chars = CharArray(length)
        state.ServiceStartNotAllowedException = 0
        while (true) {
            // Once the index reaches length, the per-char phase ends: rotation and reversal run
            // once each, the result goes into out[0] and the method returns.
            if ((if (state.ServiceStartNotAllowedException < length) 0 else 1) != 0) {
                if ((if (rotation > 0) 0 else 1) == 0) {
                    val counter = decodeCountB + 105
                    decodeCountA = counter % 128
                    val parity = counter % 2
                    state.TargetApi = rotation
                    // A separate copy is needed because both arraycopy calls read the old order
                    // while writing into chars. With length 5, rotation 2 and chars abcde, the two
                    // copies give cdeab, a left rotation, so rotation must lie between 1 and
                    // length.
                    val copy = CharArray(length)
                    System.arraycopy(chars, 0, copy, 0, length)
                    System.arraycopy(copy, 0, chars, length - state.TargetApi, state.TargetApi)
                    System.arraycopy(copy, state.TargetApi, chars, 0, length - state.TargetApi)
                }
                if ((if (reverse) 1 else 0) == 1) {
                    val counter = decodeCountA + 25
                    decodeCountB = counter % 128
                    val parity = counter % 2
                    // Writes chars back to front into a new array. The loop body never changes the
                    // index itself, so the loop ends only if the step call moves it.
                    val reversed = CharArray(length)
                    state.ServiceStartNotAllowedException = 0
                    while ((if (state.ServiceStartNotAllowedException < length) 1 else 0) != 0) {
                        reversed[state.ServiceStartNotAllowedException] = chars[length - state.ServiceStartNotAllowedException - 1]
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            // Resolved once and then cached under this key. The per-char loop uses
                            // the same key, so whichever path runs first fills the entry.
                            var step = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                            if (step == null) {
                                val nameLength = 14 - View.resolveSizeAndState(0, 0, 0)
                                val nameKey = (7347 - MotionEvent.axisFromString("")).toChar()
                                val uptimeMillis = android.os.SystemClock.uptimeMillis()
                                val holder = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(nameLength,
                                    nameKey, (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 631) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                decodeName(zero.toInt(), zero, (zero + 1).toByte().toInt(), name)
                                step = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, step)
                            }
                            (step as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            // Method.invoke wraps exceptions thrown by the target in
                            // InvocationTargetException. Rethrowing the cause surfaces the
                            // original exception, and e itself is rethrown when it has no cause.
                            val cause = e.cause
                            if (cause != null) {
                                throw cause
                            }
                            throw e
                        }
                    }
                    chars = reversed
                }
                out[0] = String(chars)
                return
            }
            val counter = decodeCountA + 35
            decodeCountB = counter % 128
            val parity = counter % 2
            try {
                state.value = encoded[state.ServiceStartNotAllowedException].code
                // Each output char starts as the encoded char's code plus offset. It is then
                // replaced by the transform of that value combined with charKey.
                chars[state.ServiceStartNotAllowedException] = (offset + state.value).toChar()
                val index = state.ServiceStartNotAllowedException
                val current = chars[index]
                val key = charKey
                val charValue: Char = try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = key
                    args[0] = current.code
                    var transform = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(-458028492)
                    if (transform == null) {
                        val nameLength = 2 - TextUtils.indexOf("", '0', 0, 0)
                        val nameKey = (ViewConfiguration.getEdgeSlop() shr 16).toChar()
                        val elapsedRealtime = android.os.SystemClock.elapsedRealtime()
                        val holder = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(nameLength, nameKey,
                            (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 678) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, zero.toInt(), name)
                        // Looked up with two primitive int parameters to match the boxed Int
                        // arguments; the result is cast to Char, so the target must return a char.
                        transform = holder.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(-458028492, transform)
                    }
                    (transform as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
                chars[index] = charValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    // The step runs after the transformed char is stored. No other code in the
                    // loop changes the index, so this call is what moves the loop forward.
                    var step = SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.get(1410243810)
                    if (step == null) {
                        val nameLength = 14 - ExpandableListView.getPackedPositionType(0L)
                        val nameKey = (TextUtils.getOffsetAfter("", 0) + 7348).toChar()
                        val elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
                        val holder = SliceSpecParcelizer.ForegroundServiceStartNotAllowedException(nameLength, nameKey,
                            633 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)) as Class<*>
                        val zero: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeName(zero.toInt(), zero, (zero + 1).toByte().toInt(), name)
                        step = holder.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        SliceSpecParcelizer.`TypeReference$SpecializedBaseTypeReference`.put(1410243810, step)
                    }
                    (step as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    val cause = e.cause
                    if (cause != null) {
                        throw cause
                    }
                    throw e
                }
            } catch (e: Exception) {
                throw e
            }
        }
    }

    // Builds a short method name from the key bytes into out[0]
    private fun decodeName(count: Int, shift: Byte, base: Int, out: Array<Any?>) {
        // start becomes the first output byte, and the callers pass base 0 or 1.
        val start = 120 - base
        var value = 4 - shift * 3
        val key: ByteArray? = keyBytes
        // The output size is 2 * count + 1. With count 0, which every caller here passes, only the
        // first byte is written and the loop is skipped.
        val size = count * 2 + 1
        val result = ByteArray(size)
        val last = size - 1
        run decode@{
            var step: Int
            var pos: Int
            var keyIndex: Int
            if (key == null) {
                step = start
                pos = 0
                keyIndex = value
            } else {
                val first = 0
                result[first] = start.toByte()
                pos = first + 1
                if (first == last) {
                    return@decode
                }
                step = key[value].toInt()
                keyIndex = value
                value = start
            }
            // From the second byte on, each byte is the running value minus the current step. The
            // step is then refreshed from the key at the next index, and the loop stops after
            // writing the last position.
            while (true) {
                keyIndex++
                val current = pos
                value += -step
                result[current] = value.toByte()
                pos = current + 1
                if (current == last) {
                    break
                }
                step = key!![keyIndex].toInt()
            }
        }
        // ISO_8859_1 maps each byte to exactly one char, so the name has as many chars as result
        // has bytes.
        out[0] = String(result, Charsets.ISO_8859_1)
    }
}
